package amulets

/** The header row that opens the amulet list; it spans the whole width. */
object AmuletsHeaderItem
