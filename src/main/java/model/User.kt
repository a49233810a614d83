package model

/** The user a UserViewHolder or UserMessageViewHolder binds. */
class User
