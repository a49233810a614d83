package com.google.firebase.database;

/** STAND-IN for the realtime database SDK's ValueEventListener. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
