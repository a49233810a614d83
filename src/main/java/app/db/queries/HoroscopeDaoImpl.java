/*
 * Builds one Room insertion adapter per table (compatibility, daily horoscope, Chinese, Mayan,
 * druid and Japanese). Each adapter pairs an INSERT OR REPLACE statement with a bind method that
 * copies an entity's getters into the statement's numbered parameters. The constructor creates all
 * six adapters from one RoomDatabase and exposes them, and the database, as public final fields.
 * The insert task classes read those fields directly: they open a transaction on database, pass an
 * entity array to the matching adapter, whose insert binds and executes the statement once per
 * element, and then commit or roll back.
 */
package app.db.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.resources.ids.EmptyHolder;
import com.jalmevik.daily.horoscope.db.entities.ChineseEntity;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;
import com.jalmevik.daily.horoscope.db.entities.DruidsEntity;
import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity;
import com.jalmevik.daily.horoscope.db.entities.JapaneseEntity;
import com.jalmevik.daily.horoscope.db.entities.MayanEntity;

public final class HoroscopeDaoImpl implements EntityDao {
    /**
     * Shared by every adapter and by the insert tasks, which call beginTransaction and
     * endTransaction on it around each batch.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CompatibilityEntity> compatibilityInsertionAdapter;

    public final EntityInsertionAdapter<HoroscopeEntity> horoscopeInsertionAdapter;

    public final EntityInsertionAdapter<ChineseEntity> chineseInsertionAdapter;

    public final EntityInsertionAdapter<MayanEntity> mayanInsertionAdapter;

    public final EntityInsertionAdapter<DruidsEntity> druidsInsertionAdapter;

    public final EntityInsertionAdapter<JapaneseEntity> japaneseInsertionAdapter;

    public final EmptyHolder emptyHolder = new EmptyHolder();

    /**
     * Each adapter receives the same database, from which Room compiles the SQL returned by
     * createQuery; the anonymous subclasses supply only that SQL and the binding.
     */
    public HoroscopeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.compatibilityInsertionAdapter = new EntityInsertionAdapter<CompatibilityEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders are bound by position, so this column order must match the indexes
                // used in bind below. nullif(?, 0) sends an id of 0 as NULL so no explicit key is
                // written, while a nonzero id such as 7 stays 7, and on a key conflict OR REPLACE
                // deletes the old row 7 and writes the new one.
                return "INSERT OR REPLACE INTO `compatibility_entity` (`c_id`,`sign_woman`,`sign_man`,`percent_in_married`,`percent_in_love`,`body`,`union_name`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompatibilityEntity value) {
                // Numeric values go straight to bindLong with no null branch; only the text
                // columns below are checked.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getSignWoman());
                statement.bindLong(3, value.getSignMan());
                statement.bindLong(4, value.getPercentInMarried());
                statement.bindLong(5, value.getPercentInLove());
                // A null body is stored as SQL NULL via bindNull instead of being passed to
                // bindString; the same pattern repeats for union name and language.
                if (value.getBody() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBody());
                }
                if (value.getUnionName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUnionName());
                }
                if (value.getLang() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLang());
                }
            }
        };
        this.horoscopeInsertionAdapter = new EntityInsertionAdapter<HoroscopeEntity>(database) {
            @Override
            public String createQuery() {
                // Twelve placeholders map in order to id, six horoscope text sections, locale, the
                // two timestamps, type and sign; the id again passes through nullif, so 0 becomes
                // NULL.
                return "INSERT OR REPLACE INTO `horoscope_entity` (`id`,`common_horoscope`,`work_horoscope`,`love_horoscope`,`health_horoscope`,`personal_horoscope`,`weather_horoscope`,`locale`,`update_time`,`received_time`,`type`,`signId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HoroscopeEntity value) {
                statement.bindLong(1, value.getId());
                // Each of the six text sections may be null independently and then yields a NULL
                // column.
                if (value.getCommonHoroscope() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCommonHoroscope());
                }
                if (value.getWorkHoroscope() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getWorkHoroscope());
                }
                if (value.getLoveHoroscope() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLoveHoroscope());
                }
                if (value.getHealthHoroscope() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getHealthHoroscope());
                }
                if (value.getPersonalHoroscope() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPersonalHoroscope());
                }
                if (value.getWeatherHoroscope() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getWeatherHoroscope());
                }
                if (value.getLocaleString() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLocaleString());
                }
                // received_time is filled from getFetchedTime(), so column and getter names differ
                // here; update_time comes from getUpdateTime().
                statement.bindLong(9, value.getUpdateTime());
                statement.bindLong(10, value.getFetchedTime());
                // The type is stored as the text returned by its getValue(); only that string is
                // null-checked, so getType() itself must not be null.
                String _tmp = value.getType().getValue();
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
                // The sign is stored as its integer index field, so the column holds a number
                // rather than the sign object.
                statement.bindLong(12, value.getSignId().index);
            }
        };
        this.chineseInsertionAdapter = new EntityInsertionAdapter<ChineseEntity>(database) {
            @Override
            public String createQuery() {
                // Five columns in bind order: key via nullif, horoscope text, received time, sign
                // index and language.
                return "INSERT OR REPLACE INTO `chinese_entity` (`chinese_id`,`common_horoscope`,`received_time`,`chinese_sign`,`chinese_lang`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChineseEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getCommonHoroscope() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCommonHoroscope());
                }
                statement.bindLong(3, value.getReceivedTime());
                // As in the other sign-based adapters, the sign is reduced to its index; getSign()
                // must be non-null, while the text fields may be null.
                statement.bindLong(4, value.getSign().index);
                if (value.getLang() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLang());
                }
            }
        };
        this.mayanInsertionAdapter = new EntityInsertionAdapter<MayanEntity>(database) {
            @Override
            public String createQuery() {
                // Mayan rows carry both a details text and a title text ahead of time, sign and
                // language, giving six placeholders bound 1 to 6 below.
                return "INSERT OR REPLACE INTO `mayan_entity` (`mayan_id`,`mayan_details`,`mayan_title`,`mayan_received_time`,`mayan_sign`,`mayan_lang`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MayanEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getDetails() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDetails());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                statement.bindLong(4, value.getReceivedTime());
                statement.bindLong(5, value.getSign().index);
                if (value.getLang() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLang());
                }
            }
        };
        this.druidsInsertionAdapter = new EntityInsertionAdapter<DruidsEntity>(database) {
            @Override
            public String createQuery() {
                // Same five-column shape as the Chinese table with druid-prefixed column names; an
                // id of 0 again becomes NULL through nullif.
                return "INSERT OR REPLACE INTO `druids_entity` (`druid_id`,`druid_horoscope`,`druid_received_time`,`druid_sign`,`druid_lang`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DruidsEntity value) {
                statement.bindLong(1, value.getId());
                // The druid text comes from getCommonHoroscope() but is written to the
                // druid_horoscope column.
                if (value.getCommonHoroscope() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCommonHoroscope());
                }
                statement.bindLong(3, value.getReceivedTime());
                statement.bindLong(4, value.getSign().index);
                if (value.getLang() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLang());
                }
            }
        };
        this.japaneseInsertionAdapter = new EntityInsertionAdapter<JapaneseEntity>(database) {
            @Override
            public String createQuery() {
                // Japanese rows use the same layout: key, text, received time, sign index and
                // language.
                return "INSERT OR REPLACE INTO `japanese_entity` (`japanese_id`,`japanese_horoscope`,`japanese_received_time`,`japanese_sign`,`japanese_lang`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JapaneseEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getCommonHoroscope() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCommonHoroscope());
                }
                statement.bindLong(3, value.getReceivedTime());
                // Sign index at position 4 and language at 5 match the order of japanese_sign and
                // japanese_lang in the query above.
                statement.bindLong(4, value.getSign().index);
                if (value.getLang() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLang());
                }
            }
        };
    }
}
