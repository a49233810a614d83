/*
 * Defines the on-disk schema of six data tables and checks an opened database against it. a()
 * creates each table with one unique index and writes a master table row holding an identity hash.
 * b() rebuilds the expected columns, foreign keys and index of each table and compares them, table
 * by table, with what is found for that table name. DatabaseHolder hands an instance with version
 * 1 to its open helper.
 */
package app.resources.ids;

import com.jalmevik.daily.horoscope.db.OrionDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import y.x.h;

/**
 * The two overridden methods carry all the schema knowledge, and they must describe the same
 * tables.
 */
public class DatabaseSchemaCallback extends h.a {
    public final OrionDatabase_Impl database;

    public DatabaseSchemaCallback(OrionDatabase_Impl database, int version) {
        // The version goes straight to the superclass; DatabaseHolder passes 1.
        super(version);
        this.database = database;
    }

    // Creates all tables and indices of the schema
    @Override
    public void a(y.z.a.b db) {
        ((y.z.a.f.a) db).g
                .execSQL("CREATE TABLE IF NOT EXISTS `compatibility_entity` (`c_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sign_woman` INTEGER NOT NULL, `sign_man` INTEGER NOT NULL, `percent_in_married` INTEGER NOT NULL, `percent_in_love` INTEGER NOT NULL, `body` TEXT, `union_name` TEXT, `lang` TEXT NOT NULL)");
        // The statement above casts db inline and later ones reuse this local. Any db that is not
        // a y.z.a.f.a throws ClassCastException before any statement runs.
        y.z.a.f.a frameworkDb = (y.z.a.f.a) db;
        // IF NOT EXISTS on every table and index lets a() run again on an existing schema without
        // error, even after a partial earlier run. This index covers three NOT NULL columns, so
        // sign_woman 3, sign_man 7, lang "en" can exist once, while 7, 3, "en" is a different key.
        frameworkDb.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_compatibility_entity_sign_woman_sign_man_lang` ON `compatibility_entity` (`sign_woman`, `sign_man`, `lang`)");
        // Every table uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite does not reuse ids of
        // deleted rows and tracks the highest id in sqlite_sequence.
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `horoscope_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `common_horoscope` TEXT, `work_horoscope` TEXT, `love_horoscope` TEXT, `health_horoscope` TEXT, `personal_horoscope` TEXT, `weather_horoscope` TEXT, `locale` TEXT, `update_time` INTEGER NOT NULL, `received_time` INTEGER NOT NULL, `type` TEXT NOT NULL, `signId` INTEGER NOT NULL)");
        // locale is nullable, and SQLite treats NULLs as distinct in a unique index. Two rows with
        // NULL locale and the same type and signId both insert, but with locale "en" the second
        // insert violates the index.
        frameworkDb.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_horoscope_entity_locale_type_signId` ON `horoscope_entity` (`locale`, `type`, `signId`)");
        // The chinese, mayan, druids and japanese tables share one pattern: an id, nullable text,
        // a NOT NULL time, sign and language, and a unique index per sign and language.
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `chinese_entity` (`chinese_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `common_horoscope` TEXT, `received_time` INTEGER NOT NULL, `chinese_sign` INTEGER NOT NULL, `chinese_lang` TEXT NOT NULL)");
        frameworkDb.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chinese_entity_chinese_sign_chinese_lang` ON `chinese_entity` (`chinese_sign`, `chinese_lang`)");
        // mayan_entity is the only one of these with two text columns, details and title.
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `mayan_entity` (`mayan_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mayan_details` TEXT, `mayan_title` TEXT, `mayan_received_time` INTEGER NOT NULL, `mayan_sign` INTEGER NOT NULL, `mayan_lang` TEXT NOT NULL)");
        frameworkDb.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_mayan_entity_mayan_sign_mayan_lang` ON `mayan_entity` (`mayan_sign`, `mayan_lang`)");
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `druids_entity` (`druid_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `druid_horoscope` TEXT, `druid_received_time` INTEGER NOT NULL, `druid_sign` INTEGER NOT NULL, `druid_lang` TEXT NOT NULL)");
        frameworkDb.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_druids_entity_druid_sign_druid_lang` ON `druids_entity` (`druid_sign`, `druid_lang`)");
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `japanese_entity` (`japanese_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `japanese_horoscope` TEXT, `japanese_received_time` INTEGER NOT NULL, `japanese_sign` INTEGER NOT NULL, `japanese_lang` TEXT NOT NULL)");
        frameworkDb.g.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_japanese_entity_japanese_sign_japanese_lang` ON `japanese_entity` (`japanese_sign`, `japanese_lang`)");
        // id is the only key, so the table holds at most one row per id.
        frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the fixed id 42, so repeated runs still leave
        // a single row carrying this hash.
        frameworkDb.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b72ef6c32c56c2abc719e097a416cd0')");
    }

    // Compares each table found in the database with the expected one
    @Override
    public h.b b(y.z.a.b db) {
        // Capacity 8 equals the column count but is only a sizing hint. HashMap grows as needed,
        // so a column can be added without changing the number.
        HashMap<String, y.x.l.b.a> _columnsCompatibilityEntity = new HashMap<>(8);
        // Each descriptor repeats a column from a(): the boolean is true exactly where the DDL
        // says NOT NULL, and the fourth argument is 1 only on the primary key and 0 elsewhere.
        y.x.l.b.a _columnCompatibilityEntityCId = new y.x.l.b.a("c_id", "INTEGER", true, 1, null, 1);
        _columnsCompatibilityEntity.put("c_id", _columnCompatibilityEntityCId);
        y.x.l.b.a _columnCompatibilityEntitySignWoman = new y.x.l.b.a("sign_woman", "INTEGER", true, 0, null, 1);
        _columnsCompatibilityEntity.put("sign_woman", _columnCompatibilityEntitySignWoman);
        y.x.l.b.a _columnCompatibilityEntitySignMan = new y.x.l.b.a("sign_man", "INTEGER", true, 0, null, 1);
        _columnsCompatibilityEntity.put("sign_man", _columnCompatibilityEntitySignMan);
        y.x.l.b.a _columnCompatibilityEntityPercentInMarried = new y.x.l.b.a("percent_in_married", "INTEGER", true, 0, null, 1);
        _columnsCompatibilityEntity.put("percent_in_married", _columnCompatibilityEntityPercentInMarried);
        y.x.l.b.a _columnCompatibilityEntityPercentInLove = new y.x.l.b.a("percent_in_love", "INTEGER", true, 0, null, 1);
        _columnsCompatibilityEntity.put("percent_in_love", _columnCompatibilityEntityPercentInLove);
        // body and union_name are declared without NOT NULL in a(), hence false here. Editing a
        // column in one method means editing it in the other too.
        y.x.l.b.a _columnCompatibilityEntityBody = new y.x.l.b.a("body", "TEXT", false, 0, null, 1);
        _columnsCompatibilityEntity.put("body", _columnCompatibilityEntityBody);
        y.x.l.b.a _columnCompatibilityEntityUnionName = new y.x.l.b.a("union_name", "TEXT", false, 0, null, 1);
        _columnsCompatibilityEntity.put("union_name", _columnCompatibilityEntityUnionName);
        // lang is NOT NULL in a(), so it takes true like the integer columns.
        y.x.l.b.a _columnCompatibilityEntityLang = new y.x.l.b.a("lang", "TEXT", true, 0, null, 1);
        _columnsCompatibilityEntity.put("lang", _columnCompatibilityEntityLang);
        // No table declares foreign keys, so every foreign-key set is empty with capacity 0.
        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCompatibilityEntity = new HashSet<>(0);
        // Each table has exactly one index, the unique one created in a().
        HashSet<y.x.l.b.d> _indicesCompatibilityEntity = new HashSet<>(1);
        // The name, the true flag and the column order repeat the matching CREATE UNIQUE INDEX
        // statement in a().
        _indicesCompatibilityEntity.add(new y.x.l.b.d("index_compatibility_entity_sign_woman_sign_man_lang", true, Arrays.asList("sign_woman", "sign_man", "lang")));
        y.x.l.b _infoCompatibilityEntity = new y.x.l.b("compatibility_entity", _columnsCompatibilityEntity, _foreignKeysCompatibilityEntity, _indicesCompatibilityEntity);
        y.x.l.b _existingCompatibilityEntity = y.x.l.b.a(db, "compatibility_entity");
        // The expected description is compared with what y.x.l.b.a returns for the same table
        // name. A mismatch returns at once, so later tables go unchecked: a wrong column in
        // horoscope_entity is only reported once compatibility_entity has passed.
        if (!_infoCompatibilityEntity.equals(_existingCompatibilityEntity)) {
            // The message gives the table name, its entity class in parentheses, then "Expected:"
            // and "Found:", each followed by the matching description.
            return new h.b(false,
                    "compatibility_entity(com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity).\n Expected:\n"
                    + _infoCompatibilityEntity + "\n Found:\n" + _existingCompatibilityEntity);
        }
        // Second table checked; capacity 12 matches the twelve columns in its CREATE TABLE.
        HashMap<String, y.x.l.b.a> _columnsHoroscopeEntity = new HashMap<>(12);
        y.x.l.b.a _columnHoroscopeEntityId = new y.x.l.b.a("id", "INTEGER", true, 1, null, 1);
        _columnsHoroscopeEntity.put("id", _columnHoroscopeEntityId);
        y.x.l.b.a _columnHoroscopeEntityCommonHoroscope = new y.x.l.b.a("common_horoscope", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("common_horoscope", _columnHoroscopeEntityCommonHoroscope);
        y.x.l.b.a _columnHoroscopeEntityWorkHoroscope = new y.x.l.b.a("work_horoscope", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("work_horoscope", _columnHoroscopeEntityWorkHoroscope);
        y.x.l.b.a _columnHoroscopeEntityLoveHoroscope = new y.x.l.b.a("love_horoscope", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("love_horoscope", _columnHoroscopeEntityLoveHoroscope);
        y.x.l.b.a _columnHoroscopeEntityHealthHoroscope = new y.x.l.b.a("health_horoscope", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("health_horoscope", _columnHoroscopeEntityHealthHoroscope);
        y.x.l.b.a _columnHoroscopeEntityPersonalHoroscope = new y.x.l.b.a("personal_horoscope", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("personal_horoscope", _columnHoroscopeEntityPersonalHoroscope);
        y.x.l.b.a _columnHoroscopeEntityWeatherHoroscope = new y.x.l.b.a("weather_horoscope", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("weather_horoscope", _columnHoroscopeEntityWeatherHoroscope);
        // locale is the only nullable column in this table's unique index, so it takes false while
        // type and signId take true.
        y.x.l.b.a _columnHoroscopeEntityLocale = new y.x.l.b.a("locale", "TEXT", false, 0, null, 1);
        _columnsHoroscopeEntity.put("locale", _columnHoroscopeEntityLocale);
        y.x.l.b.a _columnHoroscopeEntityUpdateTime = new y.x.l.b.a("update_time", "INTEGER", true, 0, null, 1);
        _columnsHoroscopeEntity.put("update_time", _columnHoroscopeEntityUpdateTime);
        y.x.l.b.a _columnHoroscopeEntityReceivedTime = new y.x.l.b.a("received_time", "INTEGER", true, 0, null, 1);
        _columnsHoroscopeEntity.put("received_time", _columnHoroscopeEntityReceivedTime);
        y.x.l.b.a _columnHoroscopeEntityType = new y.x.l.b.a("type", "TEXT", true, 0, null, 1);
        _columnsHoroscopeEntity.put("type", _columnHoroscopeEntityType);
        // signId is spelled in camel case here and in a(), unlike the snake_case names around it,
        // and both places use the same literal.
        y.x.l.b.a _columnHoroscopeEntitySignId = new y.x.l.b.a("signId", "INTEGER", true, 0, null, 1);
        _columnsHoroscopeEntity.put("signId", _columnHoroscopeEntitySignId);
        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysHoroscopeEntity = new HashSet<>(0);
        // One unique index, as for every other table.
        HashSet<y.x.l.b.d> _indicesHoroscopeEntity = new HashSet<>(1);
        // List order follows the index definition: locale, then type, then signId.
        _indicesHoroscopeEntity.add(new y.x.l.b.d("index_horoscope_entity_locale_type_signId", true, Arrays.asList("locale", "type", "signId")));
        y.x.l.b _infoHoroscopeEntity = new y.x.l.b("horoscope_entity", _columnsHoroscopeEntity, _foreignKeysHoroscopeEntity, _indicesHoroscopeEntity);
        y.x.l.b _existingHoroscopeEntity = y.x.l.b.a(db, "horoscope_entity");
        if (!_infoHoroscopeEntity.equals(_existingHoroscopeEntity)) {
            return new h.b(false,
                    "horoscope_entity(com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity).\n Expected:\n"
                    + _infoHoroscopeEntity + "\n Found:\n" + _existingHoroscopeEntity);
        }
        // The four remaining tables repeat the same steps, each with a five- or six-column map and
        // a two-column unique index on sign and language.
        HashMap<String, y.x.l.b.a> _columnsChineseEntity = new HashMap<>(5);
        y.x.l.b.a _columnChineseEntityChineseId = new y.x.l.b.a("chinese_id", "INTEGER", true, 1, null, 1);
        _columnsChineseEntity.put("chinese_id", _columnChineseEntityChineseId);
        y.x.l.b.a _columnChineseEntityCommonHoroscope = new y.x.l.b.a("common_horoscope", "TEXT", false, 0, null, 1);
        _columnsChineseEntity.put("common_horoscope", _columnChineseEntityCommonHoroscope);
        // received_time and common_horoscope also appear in horoscope_entity. Each map belongs to
        // one table, so the shared names do not collide.
        y.x.l.b.a _columnChineseEntityReceivedTime = new y.x.l.b.a("received_time", "INTEGER", true, 0, null, 1);
        _columnsChineseEntity.put("received_time", _columnChineseEntityReceivedTime);
        y.x.l.b.a _columnChineseEntityChineseSign = new y.x.l.b.a("chinese_sign", "INTEGER", true, 0, null, 1);
        _columnsChineseEntity.put("chinese_sign", _columnChineseEntityChineseSign);
        y.x.l.b.a _columnChineseEntityChineseLang = new y.x.l.b.a("chinese_lang", "TEXT", true, 0, null, 1);
        _columnsChineseEntity.put("chinese_lang", _columnChineseEntityChineseLang);
        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChineseEntity = new HashSet<>(0);
        HashSet<y.x.l.b.d> _indicesChineseEntity = new HashSet<>(1);
        // Sign comes before language, the same order as in a().
        _indicesChineseEntity.add(new y.x.l.b.d("index_chinese_entity_chinese_sign_chinese_lang", true, Arrays.asList("chinese_sign", "chinese_lang")));
        y.x.l.b _infoChineseEntity = new y.x.l.b("chinese_entity", _columnsChineseEntity, _foreignKeysChineseEntity, _indicesChineseEntity);
        y.x.l.b _existingChineseEntity = y.x.l.b.a(db, "chinese_entity");
        if (!_infoChineseEntity.equals(_existingChineseEntity)) {
            return new h.b(false,
                    "chinese_entity(com.jalmevik.daily.horoscope.db.entities.ChineseEntity).\n Expected:\n" + _infoChineseEntity
                    + "\n Found:\n" + _existingChineseEntity);
        }
        // mayan_entity has six columns, hence capacity 6. mayan_details and mayan_title are both
        // nullable.
        HashMap<String, y.x.l.b.a> _columnsMayanEntity = new HashMap<>(6);
        y.x.l.b.a _columnMayanEntityMayanId = new y.x.l.b.a("mayan_id", "INTEGER", true, 1, null, 1);
        _columnsMayanEntity.put("mayan_id", _columnMayanEntityMayanId);
        y.x.l.b.a _columnMayanEntityMayanDetails = new y.x.l.b.a("mayan_details", "TEXT", false, 0, null, 1);
        _columnsMayanEntity.put("mayan_details", _columnMayanEntityMayanDetails);
        y.x.l.b.a _columnMayanEntityMayanTitle = new y.x.l.b.a("mayan_title", "TEXT", false, 0, null, 1);
        _columnsMayanEntity.put("mayan_title", _columnMayanEntityMayanTitle);
        y.x.l.b.a _columnMayanEntityMayanReceivedTime = new y.x.l.b.a("mayan_received_time", "INTEGER", true, 0, null, 1);
        _columnsMayanEntity.put("mayan_received_time", _columnMayanEntityMayanReceivedTime);
        y.x.l.b.a _columnMayanEntityMayanSign = new y.x.l.b.a("mayan_sign", "INTEGER", true, 0, null, 1);
        _columnsMayanEntity.put("mayan_sign", _columnMayanEntityMayanSign);
        y.x.l.b.a _columnMayanEntityMayanLang = new y.x.l.b.a("mayan_lang", "TEXT", true, 0, null, 1);
        _columnsMayanEntity.put("mayan_lang", _columnMayanEntityMayanLang);
        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMayanEntity = new HashSet<>(0);
        HashSet<y.x.l.b.d> _indicesMayanEntity = new HashSet<>(1);
        // The index name spells out the table and both columns, exactly as created in a().
        _indicesMayanEntity.add(new y.x.l.b.d("index_mayan_entity_mayan_sign_mayan_lang", true, Arrays.asList("mayan_sign", "mayan_lang")));
        y.x.l.b _infoMayanEntity = new y.x.l.b("mayan_entity", _columnsMayanEntity, _foreignKeysMayanEntity, _indicesMayanEntity);
        y.x.l.b _existingMayanEntity = y.x.l.b.a(db, "mayan_entity");
        if (!_infoMayanEntity.equals(_existingMayanEntity)) {
            return new h.b(false,
                    "mayan_entity(com.jalmevik.daily.horoscope.db.entities.MayanEntity).\n Expected:\n" + _infoMayanEntity
                    + "\n Found:\n" + _existingMayanEntity);
        }
        // The table name druids_entity is plural while its columns use the druid_ prefix; both
        // strings match a() exactly.
        HashMap<String, y.x.l.b.a> _columnsDruidsEntity = new HashMap<>(5);
        y.x.l.b.a _columnDruidsEntityDruidId = new y.x.l.b.a("druid_id", "INTEGER", true, 1, null, 1);
        _columnsDruidsEntity.put("druid_id", _columnDruidsEntityDruidId);
        y.x.l.b.a _columnDruidsEntityDruidHoroscope = new y.x.l.b.a("druid_horoscope", "TEXT", false, 0, null, 1);
        _columnsDruidsEntity.put("druid_horoscope", _columnDruidsEntityDruidHoroscope);
        y.x.l.b.a _columnDruidsEntityDruidReceivedTime = new y.x.l.b.a("druid_received_time", "INTEGER", true, 0, null, 1);
        _columnsDruidsEntity.put("druid_received_time", _columnDruidsEntityDruidReceivedTime);
        y.x.l.b.a _columnDruidsEntityDruidSign = new y.x.l.b.a("druid_sign", "INTEGER", true, 0, null, 1);
        _columnsDruidsEntity.put("druid_sign", _columnDruidsEntityDruidSign);
        y.x.l.b.a _columnDruidsEntityDruidLang = new y.x.l.b.a("druid_lang", "TEXT", true, 0, null, 1);
        _columnsDruidsEntity.put("druid_lang", _columnDruidsEntityDruidLang);
        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDruidsEntity = new HashSet<>(0);
        HashSet<y.x.l.b.d> _indicesDruidsEntity = new HashSet<>(1);
        _indicesDruidsEntity.add(new y.x.l.b.d("index_druids_entity_druid_sign_druid_lang", true, Arrays.asList("druid_sign", "druid_lang")));
        y.x.l.b _infoDruidsEntity = new y.x.l.b("druids_entity", _columnsDruidsEntity, _foreignKeysDruidsEntity, _indicesDruidsEntity);
        y.x.l.b _existingDruidsEntity = y.x.l.b.a(db, "druids_entity");
        if (!_infoDruidsEntity.equals(_existingDruidsEntity)) {
            return new h.b(false,
                    "druids_entity(com.jalmevik.daily.horoscope.db.entities.DruidsEntity).\n Expected:\n" + _infoDruidsEntity
                    + "\n Found:\n" + _existingDruidsEntity);
        }
        // Last table checked; capacity 5 matches its five columns.
        HashMap<String, y.x.l.b.a> _columnsJapaneseEntity = new HashMap<>(5);
        y.x.l.b.a _columnJapaneseEntityJapaneseId = new y.x.l.b.a("japanese_id", "INTEGER", true, 1, null, 1);
        _columnsJapaneseEntity.put("japanese_id", _columnJapaneseEntityJapaneseId);
        y.x.l.b.a _columnJapaneseEntityJapaneseHoroscope = new y.x.l.b.a("japanese_horoscope", "TEXT", false, 0, null, 1);
        _columnsJapaneseEntity.put("japanese_horoscope", _columnJapaneseEntityJapaneseHoroscope);
        y.x.l.b.a _columnJapaneseEntityJapaneseReceivedTime = new y.x.l.b.a("japanese_received_time", "INTEGER", true, 0, null, 1);
        _columnsJapaneseEntity.put("japanese_received_time", _columnJapaneseEntityJapaneseReceivedTime);
        y.x.l.b.a _columnJapaneseEntityJapaneseSign = new y.x.l.b.a("japanese_sign", "INTEGER", true, 0, null, 1);
        _columnsJapaneseEntity.put("japanese_sign", _columnJapaneseEntityJapaneseSign);
        y.x.l.b.a _columnJapaneseEntityJapaneseLang = new y.x.l.b.a("japanese_lang", "TEXT", true, 0, null, 1);
        _columnsJapaneseEntity.put("japanese_lang", _columnJapaneseEntityJapaneseLang);
        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJapaneseEntity = new HashSet<>(0);
        HashSet<y.x.l.b.d> _indicesJapaneseEntity = new HashSet<>(1);
        // Passing this comparison means all six tables matched.
        _indicesJapaneseEntity.add(new y.x.l.b.d("index_japanese_entity_japanese_sign_japanese_lang", true, Arrays.asList("japanese_sign", "japanese_lang")));
        y.x.l.b _infoJapaneseEntity = new y.x.l.b("japanese_entity", _columnsJapaneseEntity, _foreignKeysJapaneseEntity, _indicesJapaneseEntity);
        y.x.l.b _existingJapaneseEntity = y.x.l.b.a(db, "japanese_entity");
        if (!_infoJapaneseEntity.equals(_existingJapaneseEntity)) {
            return new h.b(false,
                    "japanese_entity(com.jalmevik.daily.horoscope.db.entities.JapaneseEntity).\n Expected:\n"
                    + _infoJapaneseEntity + "\n Found:\n" + _existingJapaneseEntity);
        }
        // Reached only when every comparison above succeeded; the true result carries no message.
        return new h.b(true, null);
    }
}
