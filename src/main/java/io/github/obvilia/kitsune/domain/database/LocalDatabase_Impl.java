/*
 * Builds and serves the SQLite storage behind LocalDatabase with the Room library: it creates,
 * drops and validates three tables (library_entries, library_entries_modifications and
 * remote_keys), tracks changes to them, and hands out one lazily built DAO of each kind bound to
 * this instance. Room calls createOpenHelper with the builder's configuration, and the returned
 * helper opens the file on first use. On a new file the delegate runs createAllTables and then
 * onCreate. On a version change it runs migrations or dropAllTables, then checks the result with
 * onValidateSchema. Each open ends in onOpen, which stores the database in the inherited mDatabase
 * and starts invalidation tracking before any registered callback runs.
 */
package io.github.obvilia.kitsune.domain.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: the schema text in createAllTables, the expected TableInfo maps in
 * onValidateSchema and the table list in createInvalidationTracker describe the same three tables
 * and must be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Volatile, so the unlocked null check in libraryEntryDao sees either null or a fully built DAO,
  // never a half-built one.
  private volatile LibraryEntryDao _libraryEntryDao;

  // Set once under the lock in libraryEntryModificationDao, then read without locking.
  private volatile LibraryEntryModificationDao _libraryEntryModificationDao;

  // Set once under the lock in libraryEntryWithModification, then read without locking.
  private volatile LibraryEntryWithModificationDao _libraryEntryWithModificationDao;

  // Set once under the lock in remoteKeyDao, then read without locking.
  private volatile RemoteKeyDao _remoteKeyDao;

  // Builds the open helper whose callback owns the schema, and returns it without opening the
  // file; the delegate methods below run only when the database is first read or written.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2 is compared with the file's stored version to choose between create,
    // migrate and open. Of the two strings passed after the delegate, the first must equal the
    // value that createAllTables writes into room_master_table, or opening an existing file fails
    // the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on an empty file, and again after dropAllTables during a destructive migration; IF
      // NOT EXISTS keeps a repeat call from failing on tables that already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One wide row per library entry. The anime_ and manga_ prefixed columns hold embedded
        // objects flattened into this table, so an entry with no anime stores NULL in every anime_
        // column; only id is NOT NULL, and it is the text primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `library_entries` (`id` TEXT NOT NULL, `updatedAt` TEXT, `startedAt` TEXT, `finishedAt` TEXT, `progressedAt` TEXT, `status` INTEGER, `progress` INTEGER, `reconsuming` INTEGER, `reconsumeCount` INTEGER, `volumesOwned` INTEGER, `ratingTwenty` INTEGER, `notes` TEXT, `privateEntry` INTEGER, `reactionSkipped` TEXT, `anime_id` TEXT, `anime_slug` TEXT, `anime_description` TEXT, `anime_titles` TEXT, `anime_canonicalTitle` TEXT, `anime_abbreviatedTitles` TEXT, `anime_averageRating` TEXT, `anime_userCount` INTEGER, `anime_favoritesCount` INTEGER, `anime_popularityRank` INTEGER, `anime_ratingRank` INTEGER, `anime_startDate` TEXT, `anime_endDate` TEXT, `anime_nextRelease` TEXT, `anime_tba` TEXT, `anime_status` TEXT, `anime_ageRating` TEXT, `anime_ageRatingGuide` TEXT, `anime_nsfw` INTEGER, `anime_totalLength` INTEGER, `anime_episodeCount` INTEGER, `anime_episodeLength` INTEGER, `anime_youtubeVideoId` TEXT, `anime_subtype` TEXT, `anime_rating_r2` TEXT, `anime_rating_r3` TEXT, `anime_rating_r4` TEXT, `anime_rating_r5` TEXT, `anime_rating_r6` TEXT, `anime_rating_r7` TEXT, `anime_rating_r8` TEXT, `anime_rating_r9` TEXT, `anime_rating_r10` TEXT, `anime_rating_r11` TEXT, `anime_rating_r12` TEXT, `anime_rating_r13` TEXT, `anime_rating_r14` TEXT, `anime_rating_r15` TEXT, `anime_rating_r16` TEXT, `anime_rating_r17` TEXT, `anime_rating_r18` TEXT, `anime_rating_r19` TEXT, `anime_rating_r20` TEXT, `anime_poster_tiny` TEXT, `anime_poster_small` TEXT, `anime_poster_medium` TEXT, `anime_poster_large` TEXT, `anime_poster_original` TEXT, `anime_poster_meta_tiny_width` INTEGER, `anime_poster_meta_tiny_height` INTEGER, `anime_poster_meta_small_width` INTEGER, `anime_poster_meta_small_height` INTEGER, `anime_poster_meta_medium_width` INTEGER, `anime_poster_meta_medium_height` INTEGER, `anime_poster_meta_large_width` INTEGER, `anime_poster_meta_large_height` INTEGER, `anime_cover_tiny` TEXT, `anime_cover_small` TEXT, `anime_cover_medium` TEXT, `anime_cover_large` TEXT, `anime_cover_original` TEXT, `anime_cover_meta_tiny_width` INTEGER, `anime_cover_meta_tiny_height` INTEGER, `anime_cover_meta_small_width` INTEGER, `anime_cover_meta_small_height` INTEGER, `anime_cover_meta_medium_width` INTEGER, `anime_cover_meta_medium_height` INTEGER, `anime_cover_meta_large_width` INTEGER, `anime_cover_meta_large_height` INTEGER, `manga_id` TEXT, `manga_slug` TEXT, `manga_description` TEXT, `manga_titles` TEXT, `manga_canonicalTitle` TEXT, `manga_abbreviatedTitles` TEXT, `manga_averageRating` TEXT, `manga_userCount` INTEGER, `manga_favoritesCount` INTEGER, `manga_popularityRank` INTEGER, `manga_ratingRank` INTEGER, `manga_startDate` TEXT, `manga_endDate` TEXT, `manga_nextRelease` TEXT, `manga_tba` TEXT, `manga_status` TEXT, `manga_ageRating` TEXT, `manga_ageRatingGuide` TEXT, `manga_nsfw` INTEGER, `manga_totalLength` INTEGER, `manga_chapterCount` INTEGER, `manga_volumeCount` INTEGER, `manga_subtype` TEXT, `manga_serialization` TEXT, `manga_rating_r2` TEXT, `manga_rating_r3` TEXT, `manga_rating_r4` TEXT, `manga_rating_r5` TEXT, `manga_rating_r6` TEXT, `manga_rating_r7` TEXT, `manga_rating_r8` TEXT, `manga_rating_r9` TEXT, `manga_rating_r10` TEXT, `manga_rating_r11` TEXT, `manga_rating_r12` TEXT, `manga_rating_r13` TEXT, `manga_rating_r14` TEXT, `manga_rating_r15` TEXT, `manga_rating_r16` TEXT, `manga_rating_r17` TEXT, `manga_rating_r18` TEXT, `manga_rating_r19` TEXT, `manga_rating_r20` TEXT, `manga_poster_tiny` TEXT, `manga_poster_small` TEXT, `manga_poster_medium` TEXT, `manga_poster_large` TEXT, `manga_poster_original` TEXT, `manga_poster_meta_tiny_width` INTEGER, `manga_poster_meta_tiny_height` INTEGER, `manga_poster_meta_small_width` INTEGER, `manga_poster_meta_small_height` INTEGER, `manga_poster_meta_medium_width` INTEGER, `manga_poster_meta_medium_height` INTEGER, `manga_poster_meta_large_width` INTEGER, `manga_poster_meta_large_height` INTEGER, `manga_cover_tiny` TEXT, `manga_cover_small` TEXT, `manga_cover_medium` TEXT, `manga_cover_large` TEXT, `manga_cover_original` TEXT, `manga_cover_meta_tiny_width` INTEGER, `manga_cover_meta_tiny_height` INTEGER, `manga_cover_meta_small_width` INTEGER, `manga_cover_meta_small_height` INTEGER, `manga_cover_meta_medium_width` INTEGER, `manga_cover_meta_medium_height` INTEGER, `manga_cover_meta_large_width` INTEGER, `manga_cover_meta_large_height` INTEGER, PRIMARY KEY(`id`))");
        // Pending local edits keyed by the same kind of text id; createTime and state are
        // required. No foreign key is declared, so deleting a library_entries row leaves its
        // modification row in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `library_entries_modifications` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `startedAt` TEXT, `finishedAt` TEXT, `status` INTEGER, `progress` INTEGER, `reconsumeCount` INTEGER, `volumesOwned` INTEGER, `ratingTwenty` INTEGER, `notes` TEXT, `privateEntry` INTEGER, PRIMARY KEY(`id`))");
        // COLLATE NOCASE on the primary key makes keys that differ only in ASCII letter case
        // collide, so inserting 'Abc' after 'abc' conflicts on the same row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`resourceId` TEXT NOT NULL COLLATE NOCASE, `remoteKeyType` TEXT NOT NULL, `prevPageKey` INTEGER, `nextPageKey` INTEGER, PRIMARY KEY(`resourceId`))");
        // Room keeps its schema identity in this bookkeeping table, which dropAllTables does not
        // remove.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row, so recreating the
        // tables overwrites the row rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21e2d33c7212c6e12b735dc22bf563f5')");
      }

      // Used for destructive migration: it removes the three entity tables, and all their data
      // with them, before createAllTables rebuilds them.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order does not matter because none of the tables declares a foreign key to
        // another.
        db.execSQL("DROP TABLE IF EXISTS `library_entries`");
        db.execSQL("DROP TABLE IF EXISTS `library_entries_modifications`");
        db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
        // mCallbacks stays null when the builder registered no callbacks, so the null check avoids
        // a NullPointerException.
        if (mCallbacks != null) {
          // The size is read once before the loop; each callback is told that its data was
          // discarded.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file, so any registered callback can seed rows into
      // tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The order matters here: mDatabase is set first, tracking is set up second, and user
      // callbacks run last, so a callback that queries or observes sees a working database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection so that writes to the three tracked
        // tables reach observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's full-text sync triggers before migrations run, so a migration can alter
      // tables without those triggers getting in the way.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the live schema with the schema the entities expect, one table at a time, and
      // returns on the first table that differs. RoomOpenHelper rejects an invalid result, so a
      // migration that forgets a column makes the open fail with the Expected and Found text built
      // here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The number passed to the map is only its initial capacity and has no effect on
        // validation. Each Column gives the name, type affinity, NOT NULL flag, position in the
        // primary key (0 means not in the key), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsLibraryEntries = new HashMap<String, TableInfo.Column>(152);
        // Only id has NOT NULL set and a primary-key position of 1, matching the CREATE TABLE
        // text; changing either side alone breaks validation.
        _columnsLibraryEntries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("startedAt", new TableInfo.Column("startedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("finishedAt", new TableInfo.Column("finishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("progressedAt", new TableInfo.Column("progressedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("reconsuming", new TableInfo.Column("reconsuming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("reconsumeCount", new TableInfo.Column("reconsumeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("volumesOwned", new TableInfo.Column("volumesOwned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("ratingTwenty", new TableInfo.Column("ratingTwenty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("privateEntry", new TableInfo.Column("privateEntry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("reactionSkipped", new TableInfo.Column("reactionSkipped", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The anime_ block starts here. Every column in it is nullable, matching the CREATE TABLE
        // text, because a manga entry leaves all of them empty.
        _columnsLibraryEntries.put("anime_id", new TableInfo.Column("anime_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_slug", new TableInfo.Column("anime_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_description", new TableInfo.Column("anime_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_titles", new TableInfo.Column("anime_titles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_canonicalTitle", new TableInfo.Column("anime_canonicalTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_abbreviatedTitles", new TableInfo.Column("anime_abbreviatedTitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_averageRating", new TableInfo.Column("anime_averageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_userCount", new TableInfo.Column("anime_userCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_favoritesCount", new TableInfo.Column("anime_favoritesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_popularityRank", new TableInfo.Column("anime_popularityRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_ratingRank", new TableInfo.Column("anime_ratingRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_startDate", new TableInfo.Column("anime_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_endDate", new TableInfo.Column("anime_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_nextRelease", new TableInfo.Column("anime_nextRelease", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_tba", new TableInfo.Column("anime_tba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_status", new TableInfo.Column("anime_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_ageRating", new TableInfo.Column("anime_ageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_ageRatingGuide", new TableInfo.Column("anime_ageRatingGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_nsfw", new TableInfo.Column("anime_nsfw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_totalLength", new TableInfo.Column("anime_totalLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_episodeCount", new TableInfo.Column("anime_episodeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_episodeLength", new TableInfo.Column("anime_episodeLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_youtubeVideoId", new TableInfo.Column("anime_youtubeVideoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_subtype", new TableInfo.Column("anime_subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The rating columns r2 through r20 are stored as TEXT, as in the CREATE TABLE statement;
        // changing them to INTEGER on only one side would fail validation.
        _columnsLibraryEntries.put("anime_rating_r2", new TableInfo.Column("anime_rating_r2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r3", new TableInfo.Column("anime_rating_r3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r4", new TableInfo.Column("anime_rating_r4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r5", new TableInfo.Column("anime_rating_r5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r6", new TableInfo.Column("anime_rating_r6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r7", new TableInfo.Column("anime_rating_r7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r8", new TableInfo.Column("anime_rating_r8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r9", new TableInfo.Column("anime_rating_r9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r10", new TableInfo.Column("anime_rating_r10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r11", new TableInfo.Column("anime_rating_r11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r12", new TableInfo.Column("anime_rating_r12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r13", new TableInfo.Column("anime_rating_r13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r14", new TableInfo.Column("anime_rating_r14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r15", new TableInfo.Column("anime_rating_r15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r16", new TableInfo.Column("anime_rating_r16", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r17", new TableInfo.Column("anime_rating_r17", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r18", new TableInfo.Column("anime_rating_r18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r19", new TableInfo.Column("anime_rating_r19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_rating_r20", new TableInfo.Column("anime_rating_r20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The poster and cover groups store TEXT per size, plus INTEGER width and height per size
        // in the meta_ columns; there are no meta_ columns for original.
        _columnsLibraryEntries.put("anime_poster_tiny", new TableInfo.Column("anime_poster_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_small", new TableInfo.Column("anime_poster_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_medium", new TableInfo.Column("anime_poster_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_large", new TableInfo.Column("anime_poster_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_original", new TableInfo.Column("anime_poster_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_tiny_width", new TableInfo.Column("anime_poster_meta_tiny_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_tiny_height", new TableInfo.Column("anime_poster_meta_tiny_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_small_width", new TableInfo.Column("anime_poster_meta_small_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_small_height", new TableInfo.Column("anime_poster_meta_small_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_medium_width", new TableInfo.Column("anime_poster_meta_medium_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_medium_height", new TableInfo.Column("anime_poster_meta_medium_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_large_width", new TableInfo.Column("anime_poster_meta_large_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_poster_meta_large_height", new TableInfo.Column("anime_poster_meta_large_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_tiny", new TableInfo.Column("anime_cover_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_small", new TableInfo.Column("anime_cover_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_medium", new TableInfo.Column("anime_cover_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_large", new TableInfo.Column("anime_cover_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_original", new TableInfo.Column("anime_cover_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_tiny_width", new TableInfo.Column("anime_cover_meta_tiny_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_tiny_height", new TableInfo.Column("anime_cover_meta_tiny_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_small_width", new TableInfo.Column("anime_cover_meta_small_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_small_height", new TableInfo.Column("anime_cover_meta_small_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_medium_width", new TableInfo.Column("anime_cover_meta_medium_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_medium_height", new TableInfo.Column("anime_cover_meta_medium_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_large_width", new TableInfo.Column("anime_cover_meta_large_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("anime_cover_meta_large_height", new TableInfo.Column("anime_cover_meta_large_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The manga_ block mirrors the anime_ block, but swaps the episode fields and the video id
        // for chapterCount, volumeCount and serialization.
        _columnsLibraryEntries.put("manga_id", new TableInfo.Column("manga_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_slug", new TableInfo.Column("manga_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_description", new TableInfo.Column("manga_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_titles", new TableInfo.Column("manga_titles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_canonicalTitle", new TableInfo.Column("manga_canonicalTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_abbreviatedTitles", new TableInfo.Column("manga_abbreviatedTitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_averageRating", new TableInfo.Column("manga_averageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_userCount", new TableInfo.Column("manga_userCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_favoritesCount", new TableInfo.Column("manga_favoritesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_popularityRank", new TableInfo.Column("manga_popularityRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_ratingRank", new TableInfo.Column("manga_ratingRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_startDate", new TableInfo.Column("manga_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_endDate", new TableInfo.Column("manga_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_nextRelease", new TableInfo.Column("manga_nextRelease", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_tba", new TableInfo.Column("manga_tba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_status", new TableInfo.Column("manga_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_ageRating", new TableInfo.Column("manga_ageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_ageRatingGuide", new TableInfo.Column("manga_ageRatingGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_nsfw", new TableInfo.Column("manga_nsfw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_totalLength", new TableInfo.Column("manga_totalLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_chapterCount", new TableInfo.Column("manga_chapterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_volumeCount", new TableInfo.Column("manga_volumeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_subtype", new TableInfo.Column("manga_subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_serialization", new TableInfo.Column("manga_serialization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r2", new TableInfo.Column("manga_rating_r2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r3", new TableInfo.Column("manga_rating_r3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r4", new TableInfo.Column("manga_rating_r4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r5", new TableInfo.Column("manga_rating_r5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r6", new TableInfo.Column("manga_rating_r6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r7", new TableInfo.Column("manga_rating_r7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r8", new TableInfo.Column("manga_rating_r8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r9", new TableInfo.Column("manga_rating_r9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r10", new TableInfo.Column("manga_rating_r10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r11", new TableInfo.Column("manga_rating_r11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r12", new TableInfo.Column("manga_rating_r12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r13", new TableInfo.Column("manga_rating_r13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r14", new TableInfo.Column("manga_rating_r14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r15", new TableInfo.Column("manga_rating_r15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r16", new TableInfo.Column("manga_rating_r16", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r17", new TableInfo.Column("manga_rating_r17", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r18", new TableInfo.Column("manga_rating_r18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r19", new TableInfo.Column("manga_rating_r19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_rating_r20", new TableInfo.Column("manga_rating_r20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_tiny", new TableInfo.Column("manga_poster_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_small", new TableInfo.Column("manga_poster_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_medium", new TableInfo.Column("manga_poster_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_large", new TableInfo.Column("manga_poster_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_original", new TableInfo.Column("manga_poster_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_tiny_width", new TableInfo.Column("manga_poster_meta_tiny_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_tiny_height", new TableInfo.Column("manga_poster_meta_tiny_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_small_width", new TableInfo.Column("manga_poster_meta_small_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_small_height", new TableInfo.Column("manga_poster_meta_small_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_medium_width", new TableInfo.Column("manga_poster_meta_medium_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_medium_height", new TableInfo.Column("manga_poster_meta_medium_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_large_width", new TableInfo.Column("manga_poster_meta_large_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_poster_meta_large_height", new TableInfo.Column("manga_poster_meta_large_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_tiny", new TableInfo.Column("manga_cover_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_small", new TableInfo.Column("manga_cover_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_medium", new TableInfo.Column("manga_cover_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_large", new TableInfo.Column("manga_cover_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_original", new TableInfo.Column("manga_cover_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_tiny_width", new TableInfo.Column("manga_cover_meta_tiny_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_tiny_height", new TableInfo.Column("manga_cover_meta_tiny_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_small_width", new TableInfo.Column("manga_cover_meta_small_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_small_height", new TableInfo.Column("manga_cover_meta_small_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_medium_width", new TableInfo.Column("manga_cover_meta_medium_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_medium_height", new TableInfo.Column("manga_cover_meta_medium_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_large_width", new TableInfo.Column("manga_cover_meta_large_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntries.put("manga_cover_meta_large_height", new TableInfo.Column("manga_cover_meta_large_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table must have no foreign keys and no indices; adding an
        // index to the entity without updating this check, or the reverse, fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryEntries = new HashSet<TableInfo.Index>(0);
        // The expected description is assembled from the map and the two empty sets built above.
        final TableInfo _infoLibraryEntries = new TableInfo("library_entries", _columnsLibraryEntries, _foreignKeysLibraryEntries, _indicesLibraryEntries);
        // Reads the table's actual columns, foreign keys and indices from the open database; a
        // missing table yields a description with no columns, which then fails the comparison.
        final TableInfo _existingLibraryEntries = TableInfo.read(db, "library_entries");
        // A single differing column name, affinity, NOT NULL flag or primary-key position makes
        // this comparison false.
        if (!_infoLibraryEntries.equals(_existingLibraryEntries)) {
          // The message names the table and the entity class it maps to, then prints both
          // descriptions so the difference can be found by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "library_entries(io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry).\n"
                  + " Expected:\n" + _infoLibraryEntries + "\n"
                  + " Found:\n" + _existingLibraryEntries);
        }
        // Checks the modifications table the same way; here createTime and state must be NOT NULL
        // as well as id.
        final HashMap<String, TableInfo.Column> _columnsLibraryEntriesModifications = new HashMap<String, TableInfo.Column>(12);
        _columnsLibraryEntriesModifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // createTime is INTEGER NOT NULL here and in the CREATE TABLE text, so a migration that
        // adds it must supply a value for existing rows.
        _columnsLibraryEntriesModifications.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("startedAt", new TableInfo.Column("startedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("finishedAt", new TableInfo.Column("finishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("reconsumeCount", new TableInfo.Column("reconsumeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("volumesOwned", new TableInfo.Column("volumesOwned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("ratingTwenty", new TableInfo.Column("ratingTwenty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryEntriesModifications.put("privateEntry", new TableInfo.Column("privateEntry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryEntriesModifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryEntriesModifications = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected for this table either.
        final TableInfo _infoLibraryEntriesModifications = new TableInfo("library_entries_modifications", _columnsLibraryEntriesModifications, _foreignKeysLibraryEntriesModifications, _indicesLibraryEntriesModifications);
        final TableInfo _existingLibraryEntriesModifications = TableInfo.read(db, "library_entries_modifications");
        // The check returns here before remote_keys is examined, so at most one table's mismatch
        // is reported per open.
        if (!_infoLibraryEntriesModifications.equals(_existingLibraryEntriesModifications)) {
          return new RoomOpenHelper.ValidationResult(false, "library_entries_modifications(io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification).\n"
                  + " Expected:\n" + _infoLibraryEntriesModifications + "\n"
                  + " Found:\n" + _existingLibraryEntriesModifications);
        }
        // Checks remote_keys with its four columns; resourceId is the primary key and
        // remoteKeyType is also required.
        final HashMap<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsRemoteKeys.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("remoteKeyType", new TableInfo.Column("remoteKeyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two page keys may be NULL, so a stored key can lack a previous page, a next page, or
        // both.
        _columnsRemoteKeys.put("prevPageKey", new TableInfo.Column("prevPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeys = new TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
        // The live table is read from the same connection that the earlier two checks used.
        final TableInfo _existingRemoteKeys = TableInfo.read(db, "remote_keys");
        if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_keys(io.github.obvilia.kitsune.domain.model.database.RemoteKeyEntity).\n"
                  + " Expected:\n" + _infoRemoteKeys + "\n"
                  + " Found:\n" + _existingRemoteKeys);
        }
        // Reached only when all three tables match, which lets the open go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because onPreMigrate removed no triggers that would need restoring here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "21e2d33c7212c6e12b735dc22bf563f5", "4f513f3bf54a38c8fb34e6039f3fdbbb");
    // The callback built above is attached to a configuration that carries the builder's context
    // and file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder makes the helper; the callback does not run until a
    // connection is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. Both maps are empty because there are no
  // full-text shadow tables and no views, so only writes to the three named tables produce
  // notifications.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A new table that is left out of this list would be stored normally but would never trigger
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "library_entries","library_entries_modifications","remote_keys");
  }

  // Deletes every row from all three tables in one transaction, then compacts the file.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below can block.
    super.assertNotMainThread();
    // Getting the writable database opens the file, which runs the create or migrate callbacks if
    // they have not run yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together, or all roll back if one throws before
      // setTransactionSuccessful.
      super.beginTransaction();
      // Each table keeps its structure and only its rows are removed; the identity row in
      // room_master_table stays.
      _db.execSQL("DELETE FROM `library_entries`");
      _db.execSQL("DELETE FROM `library_entries_modifications`");
      _db.execSQL("DELETE FROM `remote_keys`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed: it commits if it was
      // marked successful and rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in a
      // caller's transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check at build time that the builder supplied each of them.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LibraryEntryDao.class, LibraryEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryEntryModificationDao.class, LibraryEntryModificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryEntryWithModificationDao.class, LibraryEntryWithModificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any move from another version depends on migrations added in the
  // builder or on destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: if two threads both see null, one takes the lock and builds the
  // DAO, and the other then finds it set under the lock, so both get the same instance.
  @Override
  public LibraryEntryDao libraryEntryDao() {
    if (_libraryEntryDao != null) {
      return _libraryEntryDao;
    } else {
      // The lock is this database object, which all four accessors share, so building one DAO
      // briefly blocks the first creation of the others.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // unlocked check and taking the lock.
        if(_libraryEntryDao == null) {
          _libraryEntryDao = new LibraryEntryDao_Impl(this);
        }
        return _libraryEntryDao;
      }
    }
  }

  // Same double-checked pattern as libraryEntryDao, for the modifications DAO.
  @Override
  public LibraryEntryModificationDao libraryEntryModificationDao() {
    if (_libraryEntryModificationDao != null) {
      return _libraryEntryModificationDao;
    } else {
      synchronized(this) {
        if(_libraryEntryModificationDao == null) {
          _libraryEntryModificationDao = new LibraryEntryModificationDao_Impl(this);
        }
        return _libraryEntryModificationDao;
      }
    }
  }

  // Same double-checked pattern, for the DAO that combines entries with their modifications.
  @Override
  public LibraryEntryWithModificationDao libraryEntryWithModification() {
    if (_libraryEntryWithModificationDao != null) {
      return _libraryEntryWithModificationDao;
    } else {
      synchronized(this) {
        if(_libraryEntryWithModificationDao == null) {
          _libraryEntryWithModificationDao = new LibraryEntryWithModificationDao_Impl(this);
        }
        return _libraryEntryWithModificationDao;
      }
    }
  }

  // Same double-checked pattern, for the remote key DAO.
  @Override
  public RemoteKeyDao remoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }
}
