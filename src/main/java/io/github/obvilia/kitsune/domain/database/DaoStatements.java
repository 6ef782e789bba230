/*
 * Runs SQL for the database access objects. execute runs one update or delete inside its own
 * transaction. query maps each cursor row through a LibraryEntryRows reader, and withModifications
 * pairs entries with their modification rows. Both execute and query bind their varargs in
 * argument order, so placeholders and arguments must line up.
 */
package io.github.obvilia.kitsune.domain.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The statements the hand-written DAO Impls share: binding arguments, running them, and the entries' relation. */
final class DaoStatements {
  private DaoStatements() {
  }

  private static void bind(final SupportSQLiteProgram program, final Object[] args) {
    // SQLite parameters are 1-based, hence i + 1. Any Number binds as its longValue, and any other
    // non-null value as its toString text, so a Boolean would bind as text.
    // LibraryEntryRows.columns turns booleans into 1 and 0.
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) program.bindNull(i + 1);
      else if (args[i] instanceof Number) program.bindLong(i + 1, ((Number) args[i]).longValue());
      else program.bindString(i + 1, args[i].toString());
    }
  }

  static void execute(final RoomDatabase __db, final String sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    bind(_stmt, args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls the update back. The statement is closed in
      // either case, and an IOException from close is dropped.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  static <T> List<T> query(final RoomDatabase __db, final String sql,
      final kotlin.jvm.functions.Function1<LibraryEntryRows, T> read, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // readAll closes the cursor itself, so this finally only releases the statement back to
      // Room.
      return LibraryEntryRows.readAll(_cursor, read);
    } finally {
      _statement.release();
    }
  }

  /** The entries with their modifications, as the @Relation of LibraryEntryWithModification joins them. */
  static List<LibraryEntryWithModification> withModifications(final RoomDatabase __db,
      final List<LocalLibraryEntry> entries) {
    final StringBuilder _sql = new StringBuilder("SELECT * FROM library_entries_modifications WHERE id IN (");
    final Object[] _ids = new Object[entries.size()];
    for (int i = 0; i < _ids.length; i++) {
      _ids[i] = entries.get(i).getId();
      // One placeholder per entry, so three entries give IN (?,?,?).
      _sql.append(i == 0 ? "?" : ",?");
    }
    final Map<String, LocalLibraryEntryModification> _modifications = new HashMap<>();
    for (LocalLibraryEntryModification _item : query(__db, _sql.append(")").toString(), LibraryEntryRows::modification, _ids)) {
      // Keyed by id; if two rows share an id, the later one wins.
      _modifications.put(_item.getId(), _item);
    }
    final List<LibraryEntryWithModification> _result = new ArrayList<>(entries.size());
    for (LocalLibraryEntry _entry : entries) {
      // Output follows the input order, and an entry without a modification row gets null.
      _result.add(new LibraryEntryWithModification(_entry, _modifications.get(_entry.getId())));
    }
    return _result;
  }
}
