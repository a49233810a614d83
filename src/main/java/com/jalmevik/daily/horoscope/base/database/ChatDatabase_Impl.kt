/*
 * Concrete Room database for chat messages. It builds the SQLite open helper from the supplied
 * configuration, tracks changes to the single chat_messages table, declares no auto-migrations and
 * no type converters, and hands out one lazily built ChatMessageDao. clearAllTables empties that
 * table inside a transaction.
 */
package com.jalmevik.daily.horoscope.base.database

import chat.ChatMessageDao
import chat.ChatSchemaCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.room.migration.Migration as SchemaMigration
import androidx.room.RoomOpenHelper as OpenHelperCallback
import androidx.room.DatabaseConfiguration as DatabaseConfig
import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker as TableChangeTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper

@Suppress("CAST_NEVER_SUCCEEDS", "ClassName", "LocalVariableName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "unused", "FunctionName", "PrivatePropertyName", "SpellCheckingInspection", "LocalVariableName")
public class ChatDatabase_Impl : ChatDatabase() {
  /**
   * Built on first getChatDao call and then reused, so every caller of this database shares one
   * DAO instance.
   */
  private val _chatDao: Lazy<ChatMessageDao> = lazy {
    ChatMessageDao(this)
  }


  override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
    // Room compares the two hex strings, passed as identity and legacy hashes, with the schema
    // recorded in an existing database when it is opened; ChatSchemaCallback receives the create
    // and open callbacks.
    val _openCallback: OpenHelperCallback = OpenHelperCallback(config, ChatSchemaCallback(this), "9cf65e74dc025561ec06894615d74bec", "0f746d72f947e6d666fa16a65afd0ad7")
    val _sqliteConfig: OpenHelperConfiguration
      = OpenHelperConfiguration(config.context, config.name, _openCallback, false, false)
    // Uses the factory carried in config, so the helper implementation comes from whoever built
    // the configuration.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): TableChangeTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Both maps are empty because there are no shadow tables or views. Only "chat_messages" is
    // registered, so observers are notified only for writes to that table.
    return TableChangeTracker(this, _shadowTablesMap, _viewTables, "chat_messages")
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<SchemaMigration> {
    // Returns an empty list, so schema changes rely on the migrations passed in config.
    return emptyArray<SchemaMigration>().asList()
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  /**
   * Lists ChatMessageDao with an empty list, which means it needs no type converters supplied at
   * build time.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap[ChatMessageDao::class.java] = emptyList()
    return _typeConvertersMap
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, because the DELETE below blocks.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `chat_messages`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if the DELETE throws. In that case setTransactionSuccessful was skipped, so the
      // transaction rolls back and chat_messages keeps its rows.
      super.endTransaction()
    }
  }

  public override fun getChatDao(): ChatMessageDao = _chatDao.value
}
