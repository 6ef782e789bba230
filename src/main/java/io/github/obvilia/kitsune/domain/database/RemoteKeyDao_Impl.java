/*
 * Reads and writes RemoteKeyEntity rows of the remote_keys table through the given RoomDatabase.
 * insertAll upserts through an insertion adapter, getRemoteKey looks up one row by resourceId and
 * type, and deleteRemoteKeys removes all rows of one type. Both writes run in their own
 * transaction, and every call first asserts that no suspending transaction is active.
 */
package io.github.obvilia.kitsune.domain.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.github.obvilia.kitsune.domain.model.database.RemoteKeyEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RemoteKeyDao_Impl implements RemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKeyEntity> __insertionAdapterOfRemoteKeyEntity;

  public RemoteKeyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeyEntity = new EntityInsertionAdapter<RemoteKeyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE overwrites the row with the same resourceId, the primary key. Because
        // that column uses NOCASE collation, inserting ABC replaces an existing abc.
        return "INSERT OR REPLACE INTO `remote_keys` (`resourceId`,`remoteKeyType`,`prevPageKey`,`nextPageKey`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteKeyEntity entity) {
        statement.bindString(1, entity.getResourceId());
        statement.bindString(2, entity.getRemoteKeyType());
        // Absent page keys bind NULL, present ones bind as longs. Parameters 1 to 4 follow the
        // column order in the query above.
        if (entity.getPrevPageKey() == null) statement.bindNull(3); else statement.bindLong(3, entity.getPrevPageKey());
        if (entity.getNextPageKey() == null) statement.bindNull(4); else statement.bindLong(4, entity.getNextPageKey());
      }
    };
  }

  @Override
  public void insertAll(final List<RemoteKeyEntity> remoteKeys) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so a failure partway through rolls back the
    // rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteKeyEntity.insert(remoteKeys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RemoteKeyEntity getRemoteKey(final String resourceId, final String remoteKeyType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE resourceId = ? AND remoteKeyType = ?", 2);
    _statement.bindString(1, resourceId);
    _statement.bindString(2, remoteKeyType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read; no match returns null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _prev = CursorUtil.getColumnIndexOrThrow(_cursor, "prevPageKey");
      final int _next = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
      // NULL page keys come back as null rather than 0, so a missing page stays distinct from page
      // 0.
      return new RemoteKeyEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "remoteKeyType")),
          _cursor.isNull(_prev) ? null : _cursor.getInt(_prev), _cursor.isNull(_next) ? null : _cursor.getInt(_next));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteRemoteKeys(final String remoteKeyType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM remote_keys WHERE remoteKeyType = ?");
    _stmt.bindString(1, remoteKeyType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  /**
   * No type converters are needed, because every column is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
