/*
 * Implements the modification DAO. Inserts go through Room's EntityInsertionAdapter, which binds
 * the twelve columns from the entity. Reads and deletes pass SQL to DaoStatements, and
 * LibraryEntryRows maps each row. On the way in, the status passes through Converters.
 */
package io.github.obvilia.kitsune.domain.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LibraryEntryModificationDao_Impl implements LibraryEntryModificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalLibraryEntryModification> __insertionAdapterOfLocalLibraryEntryModification;

  /**
   * This class's own Converters instance, used only to turn the status into its order id.
   */
  private final Converters __converters = new Converters();

  public LibraryEntryModificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalLibraryEntryModification = new EntityInsertionAdapter<LocalLibraryEntryModification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve columns and twelve placeholders; bind below fills them by the same 1-based
        // positions.
        return "INSERT OR REPLACE INTO `library_entries_modifications` (`id`,`createTime`,`state`,`startedAt`,`finishedAt`,`status`,`progress`,`reconsumeCount`,`volumesOwned`,`ratingTwenty`,`notes`,`privateEntry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalLibraryEntryModification entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCreateTime());
        // The state is written as its enum name.
        statement.bindString(3, entity.getState().name());
        // Optional text and number fields bind NULL when absent, and their value otherwise.
        if (entity.getStartedAt() == null) statement.bindNull(4); else statement.bindString(4, entity.getStartedAt());
        if (entity.getFinishedAt() == null) statement.bindNull(5); else statement.bindString(5, entity.getFinishedAt());
        // The status is stored as its order id, the same encoding the converter reads back; for
        // example, a status whose orderId is 3 stores 3.
        final Integer _tmp = __converters.libraryStatusToOrderId(entity.getStatus());
        if (_tmp == null) statement.bindNull(6); else statement.bindLong(6, _tmp);
        if (entity.getProgress() == null) statement.bindNull(7); else statement.bindLong(7, entity.getProgress());
        if (entity.getReconsumeCount() == null) statement.bindNull(8); else statement.bindLong(8, entity.getReconsumeCount());
        if (entity.getVolumesOwned() == null) statement.bindNull(9); else statement.bindLong(9, entity.getVolumesOwned());
        if (entity.getRatingTwenty() == null) statement.bindNull(10); else statement.bindLong(10, entity.getRatingTwenty());
        if (entity.getNotes() == null) statement.bindNull(11); else statement.bindString(11, entity.getNotes());
        // SQLite has no boolean type, so true stores 1, false stores 0 and null stores NULL.
        final Integer _tmp_1 = entity.getPrivateEntry() == null ? null : (entity.getPrivateEntry() ? 1 : 0);
        if (_tmp_1 == null) statement.bindNull(12); else statement.bindLong(12, _tmp_1);
      }
    };
  }

  @Override
  public void insertOrUpdate(final LocalLibraryEntryModification libraryEntryModification) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles createQuery, binds the entity with bind and runs the insert, all
      // inside the transaction opened above.
      __insertionAdapterOfLocalLibraryEntryModification.insert(libraryEntryModification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalLibraryEntryModification> getModifications() {
    // Sorted by ascending createTime, so the oldest row comes first; no transaction wraps this
    // single query.
    return DaoStatements.query(__db, "SELECT * FROM library_entries_modifications ORDER BY createTime",
        LibraryEntryRows::modification);
  }

  @Override
  public LocalLibraryEntryModification getModification(final String id) {
    final List<LocalLibraryEntryModification> _result = DaoStatements.query(__db,
        "SELECT * FROM library_entries_modifications WHERE id = ?", LibraryEntryRows::modification, id);
    // Returns null when nothing matches the id, and otherwise the first row.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void deleteModification(final String id) {
    // A single statement; if no row has the id, the table is left unchanged.
    DaoStatements.execute(__db, "DELETE FROM library_entries_modifications WHERE id = ?", id);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
