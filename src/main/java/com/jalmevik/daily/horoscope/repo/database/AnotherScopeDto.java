/*
 * Mutable holder for one common horoscope text, which is read and replaced through its getter and
 * setter.
 */
package com.jalmevik.daily.horoscope.repo.database;

public final class AnotherScopeDto {

	public String commonHoroscope;


	public final String getCommonHoroscope() {
		return commonHoroscope;
	}

	public final void setCommonHoroscope(String commonHoroscope) {
		this.commonHoroscope = commonHoroscope;
	}
}
