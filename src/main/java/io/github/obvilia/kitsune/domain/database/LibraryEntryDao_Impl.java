/*
 * Implements the library-entry DAO by building SQL by hand and passing it, with its arguments, to
 * DaoStatements; LibraryEntryRows turns each row into an entity. All writes go through one insert
 * helper. Each read wraps both the query and withModifications in one transaction.
 */
package io.github.obvilia.kitsune.domain.database;

import androidx.room.RoomDatabase;

import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class LibraryEntryDao_Impl implements LibraryEntryDao {
  private final RoomDatabase __db;

  public LibraryEntryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /** INSERT OR REPLACE of the columns that hold a value; the others are NULL, as Room binds them. */
  private void insert(final LocalLibraryEntry entity) {
    final Map<String, Object> _columns = LibraryEntryRows.columns(entity);
    final StringBuilder _sql = new StringBuilder("INSERT OR REPLACE INTO `library_entries` (");
    final StringBuilder _values = new StringBuilder(") VALUES (");
    // Column names and placeholders are appended in the map's key order, and the values passed
    // below come from the same map, so each ? lines up with its column; for example, {id, status}
    // gives (`id`,`status`) VALUES (?,?).
    for (String _column : _columns.keySet()) {
      // The first column is the one met while _values still holds only its prefix, so no comma
      // goes before it.
      final boolean _first = _values.length() == ") VALUES (".length();
      _sql.append(_first ? "`" : ",`").append(_column).append('`');
      _values.append(_first ? "?" : ",?");
    }
    DaoStatements.execute(__db, _sql.append(_values).append(')').toString(), _columns.values().toArray());
  }

  @Override
  public void insertSingle(final LocalLibraryEntry libraryEntry) {
    insert(libraryEntry);
  }

  @Override
  public void insertAll(final List<LocalLibraryEntry> libraryEntries) {
    // The batch runs as one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back all of the inserts.
    __db.beginTransaction();
    try {
      for (LocalLibraryEntry _entry : libraryEntries) {
        insert(_entry);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LibraryEntryWithModification> getLibraryEntries(final Integer status, final String kind,
      final int limit, final int offset) {
    __db.beginTransaction();
    try {
      // Each positional parameter binds once, so status fills two ? and kind fills three, in the
      // order they appear in the SQL.
      final List<LibraryEntryWithModification> _result = DaoStatements.withModifications(__db, DaoStatements.query(__db,
          "SELECT * FROM library_entries WHERE (? IS NULL OR status = ?) AND (? IS NULL OR (? = 'anime' AND anime_id IS NOT NULL) "
          + "OR (? = 'manga' AND manga_id IS NOT NULL)) ORDER BY status, COALESCE(anime_canonicalTitle, manga_canonicalTitle) LIMIT ? OFFSET ?",
          LibraryEntryRows::libraryEntry, status, status, kind, kind, kind, limit, offset));
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LibraryEntryWithModification getLibraryEntry(final String id) {
    __db.beginTransaction();
    try {
      final List<LibraryEntryWithModification> _result = DaoStatements.withModifications(__db, DaoStatements.query(__db,
          "SELECT * FROM library_entries WHERE id = ?", LibraryEntryRows::libraryEntry, id));
      __db.setTransactionSuccessful();
      // Returns null when no row has that id, and otherwise the first result.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLibraryEntry(final String id) {
    // Runs as a single statement with no explicit transaction around it.
    DaoStatements.execute(__db, "DELETE FROM library_entries WHERE id = ?", id);
  }

  @Override
  public void deleteLibraryEntries(final Integer status, final String kind) {
    DaoStatements.execute(__db, "DELETE FROM library_entries WHERE (? IS NULL OR status = ?) AND (? IS NULL "
        + "OR (? = 'anime' AND anime_id IS NOT NULL) OR (? = 'manga' AND manga_id IS NOT NULL))", status, status, kind, kind, kind);
  }

  /**
   * No type converters are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
