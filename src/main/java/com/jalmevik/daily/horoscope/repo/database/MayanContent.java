/*
 * Mutable pair of description and content strings. The no-argument constructor leaves both null,
 * the two-argument one sets both, and the setters can replace either later.
 */
package com.jalmevik.daily.horoscope.repo.database;

import e0.r.b.j;

public final class MayanContent {
    public String description = null;

    public String content = null;

    public MayanContent() {

    }

    public MayanContent(String description, String content) {
        j.e(description, "description");
        j.e(content, "content");
        this.description = description;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }
}
