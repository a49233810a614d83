/*
 * Abstract database type with no members of its own; all of its behavior is inherited from its
 * superclass.
 */
package com.jalmevik.daily.horoscope.db;

import y.x.g;

public abstract class OrionDatabase extends g {
}
