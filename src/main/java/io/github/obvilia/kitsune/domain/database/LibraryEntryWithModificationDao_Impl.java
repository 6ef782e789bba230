/*
 * Reads one library entry, matched by a media id against either its anime or its manga column,
 * together with its pending local modification, and hands the pair out as LiveData that is
 * recomputed whenever either table changes. Each recomputation runs inside a read transaction. The
 * entry query's cursor is first scanned for entry ids. A second query then fills an id-keyed map
 * with the matching modification rows. Finally the first entry row is rebuilt into nested model
 * objects, including its embedded anime and manga records. Stored text and integers become model
 * types through one shared Converters instance and through a local string switch for the
 * modification state.
 */
package io.github.obvilia.kitsune.domain.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import io.github.obvilia.kitsune.domain.model.common.library.LibraryStatus;
import io.github.obvilia.kitsune.domain.model.common.library.ReactionSkip;
import io.github.obvilia.kitsune.domain.model.common.media.AgeRating;
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype;
import io.github.obvilia.kitsune.domain.model.common.media.MangaSubtype;
import io.github.obvilia.kitsune.domain.model.common.media.RatingFrequencies;
import io.github.obvilia.kitsune.domain.model.common.media.ReleaseStatus;
import io.github.obvilia.kitsune.domain.model.database.DBDimension;
import io.github.obvilia.kitsune.domain.model.database.DBDimensions;
import io.github.obvilia.kitsune.domain.model.database.DBImage;
import io.github.obvilia.kitsune.domain.model.database.DBImageMeta;
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification;
import io.github.obvilia.kitsune.domain.model.database.LocalAnime;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntryModification;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryModificationState;
import io.github.obvilia.kitsune.domain.model.database.LocalManga;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements the library-entry DAO on top of a RoomDatabase. Every column read depends on the
 * exact column names of library_entries and library_entries_modifications written as string
 * literals below, so renaming or dropping a column in either table needs matching edits here.
 */
@SuppressWarnings("unchecked")
public final class LibraryEntryWithModificationDao_Impl implements LibraryEntryWithModificationDao {
  /**
   * Database handle supplied at construction and never replaced. It provides the invalidation
   * tracker that drives the LiveData, the transaction calls, and the connection for both the entry
   * query and the modification query.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by every read in this class. It turns stored strings and
   * integers into enums, maps and lists. Its methods receive the raw column value, which is null
   * whenever the column was NULL, so each converter decides for itself what a null input becomes.
   */
  private final Converters __converters = new Converters();

  /**
   * The caller owns the database and its lifecycle. This object only keeps the reference and
   * issues queries through it; it opens nothing and closes nothing itself.
   */
  public LibraryEntryWithModificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns LiveData for the entry whose anime_id or manga_id equals mediaId, paired with that
   * entry's modification row when one exists. The LiveData value is null when no row matches.
   * Because the same id is tested against both columns, one call serves both media kinds without
   * the caller saying which kind it has.
   */
  @Override
  public LiveData<LibraryEntryWithModification> getLibraryEntryWithModificationFromMediaLiveData(
      final String mediaId) {
    // There is one logical parameter but two placeholders. The statement therefore declares two
    // arguments, and mediaId is bound once for each.
    final String _sql = "SELECT * FROM library_entries WHERE anime_id = ? OR manga_id = ?";
    // acquire takes the SQL and the argument count, 2 here. The statement comes from a shared pool
    // and stays bound for the whole lifetime of the LiveData. It is handed back only from finalize
    // further down, not after each query run, because every recomputation reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based. Position 1 fills the anime_id test and position 2 fills the
    // manga_id test, both with the same mediaId. For example, the id "42" turns the query into a
    // match on anime_id = '42' OR manga_id = '42'.
    int _argIndex = 1;
    _statement.bindString(_argIndex, mediaId);
    _argIndex = 2;
    _statement.bindString(_argIndex, mediaId);
    // Observes both tables. A write to library_entries_modifications alone therefore also triggers
    // a rerun, even though the SELECT reads only library_entries; the modification half of the
    // result comes from the relation fetch. The true flag asks for each run to be wrapped in a
    // transaction, which the begin and end calls inside call() carry out.
    return __db.getInvalidationTracker().createLiveData(new String[] {"library_entries_modifications",
        "library_entries"}, true, new Callable<LibraryEntryWithModification>() {
      @Override
      public LibraryEntryWithModification call() throws Exception {
        // The transaction keeps the entry query and the modification query on one snapshot of the
        // database. Without it, a write landing between the two queries could pair an entry with a
        // modification that was already changed or removed, or could miss a modification that was
        // just added.
        __db.beginTransaction();
        try {
          // The true argument allows the cursor to be copied into memory before it is read. No
          // cancellation signal is passed, so the query runs to completion once started.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Every column index is looked up by name once per run. getColumnIndexOrThrow throws
            // if a name is absent, so a schema that lost any listed column fails loudly here
            // instead of reading the wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
            final int _cursorIndexOfProgressedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "progressedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfReconsuming = CursorUtil.getColumnIndexOrThrow(_cursor, "reconsuming");
            final int _cursorIndexOfReconsumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reconsumeCount");
            final int _cursorIndexOfVolumesOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "volumesOwned");
            final int _cursorIndexOfRatingTwenty = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingTwenty");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPrivateEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "privateEntry");
            final int _cursorIndexOfReactionSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionSkipped");
            // The embedded anime columns all carry the anime_ prefix. The _1 suffix on names such
            // as _cursorIndexOfId_1 and _cursorIndexOfStatus_1 keeps them apart from the entry's
            // own id and status columns read above.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_slug");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_description");
            final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_titles");
            final int _cursorIndexOfCanonicalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_canonicalTitle");
            final int _cursorIndexOfAbbreviatedTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_abbreviatedTitles");
            final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_averageRating");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_userCount");
            final int _cursorIndexOfFavoritesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_favoritesCount");
            final int _cursorIndexOfPopularityRank = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_popularityRank");
            final int _cursorIndexOfRatingRank = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_ratingRank");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_endDate");
            final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_nextRelease");
            final int _cursorIndexOfTba = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_tba");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_status");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_ageRating");
            final int _cursorIndexOfAgeRatingGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_ageRatingGuide");
            final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_nsfw");
            final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_totalLength");
            final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_episodeCount");
            final int _cursorIndexOfEpisodeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_episodeLength");
            final int _cursorIndexOfYoutubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_youtubeVideoId");
            final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_subtype");
            // Nineteen rating columns, r2 through r20, are read for the anime. There is no r1
            // column, so RatingFrequencies later receives exactly nineteen values in that order.
            final int _cursorIndexOfR2 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r2");
            final int _cursorIndexOfR3 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r3");
            final int _cursorIndexOfR4 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r4");
            final int _cursorIndexOfR5 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r5");
            final int _cursorIndexOfR6 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r6");
            final int _cursorIndexOfR7 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r7");
            final int _cursorIndexOfR8 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r8");
            final int _cursorIndexOfR9 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r9");
            final int _cursorIndexOfR10 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r10");
            final int _cursorIndexOfR11 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r11");
            final int _cursorIndexOfR12 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r12");
            final int _cursorIndexOfR13 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r13");
            final int _cursorIndexOfR14 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r14");
            final int _cursorIndexOfR15 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r15");
            final int _cursorIndexOfR16 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r16");
            final int _cursorIndexOfR17 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r17");
            final int _cursorIndexOfR18 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r18");
            final int _cursorIndexOfR19 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r19");
            final int _cursorIndexOfR20 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_rating_r20");
            // Poster URL columns are read by size, tiny through original. The width and height
            // pairs that follow cover only tiny, small, medium and large, so the original size has
            // a URL but never any stored dimensions.
            final int _cursorIndexOfTiny = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_tiny");
            final int _cursorIndexOfSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_small");
            final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_medium");
            final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_large");
            final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_original");
            final int _cursorIndexOfTinyWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_tiny_width");
            final int _cursorIndexOfTinyHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_tiny_height");
            final int _cursorIndexOfSmallWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_small_width");
            final int _cursorIndexOfSmallHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_small_height");
            final int _cursorIndexOfMediumWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_medium_width");
            final int _cursorIndexOfMediumHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_medium_height");
            final int _cursorIndexOfLargeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_large_width");
            final int _cursorIndexOfLargeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_poster_meta_large_height");
            // Cover image columns mirror the poster ones under the anime_cover_ prefix. Their
            // index names take the _1 suffix, while the anime poster indices have none.
            final int _cursorIndexOfTiny_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_tiny");
            final int _cursorIndexOfSmall_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_small");
            final int _cursorIndexOfMedium_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_medium");
            final int _cursorIndexOfLarge_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_large");
            final int _cursorIndexOfOriginal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_original");
            final int _cursorIndexOfTinyWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_tiny_width");
            final int _cursorIndexOfTinyHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_tiny_height");
            final int _cursorIndexOfSmallWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_small_width");
            final int _cursorIndexOfSmallHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_small_height");
            final int _cursorIndexOfMediumWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_medium_width");
            final int _cursorIndexOfMediumHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_medium_height");
            final int _cursorIndexOfLargeWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_large_width");
            final int _cursorIndexOfLargeHeight_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anime_cover_meta_large_height");
            // Manga columns repeat the anime layout under the manga_ prefix, with three
            // differences. Episode count, episode length and video id are absent, and chapter
            // count, volume count and serialization appear instead. The numeric suffixes continue,
            // so the manga id index is _2.
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_id");
            final int _cursorIndexOfSlug_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_slug");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_description");
            final int _cursorIndexOfTitles_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_titles");
            final int _cursorIndexOfCanonicalTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_canonicalTitle");
            final int _cursorIndexOfAbbreviatedTitles_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_abbreviatedTitles");
            final int _cursorIndexOfAverageRating_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_averageRating");
            final int _cursorIndexOfUserCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_userCount");
            final int _cursorIndexOfFavoritesCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_favoritesCount");
            final int _cursorIndexOfPopularityRank_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_popularityRank");
            final int _cursorIndexOfRatingRank_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_ratingRank");
            final int _cursorIndexOfStartDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_startDate");
            final int _cursorIndexOfEndDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_endDate");
            final int _cursorIndexOfNextRelease_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_nextRelease");
            final int _cursorIndexOfTba_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_tba");
            final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_status");
            final int _cursorIndexOfAgeRating_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_ageRating");
            final int _cursorIndexOfAgeRatingGuide_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_ageRatingGuide");
            final int _cursorIndexOfNsfw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_nsfw");
            final int _cursorIndexOfTotalLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_totalLength");
            final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_chapterCount");
            final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_volumeCount");
            final int _cursorIndexOfSubtype_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_subtype");
            final int _cursorIndexOfSerialization = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_serialization");
            // Manga rating indices carry the _1 suffix. Using an anime r-index by mistake in the
            // manga branch would read the other media's frequencies without raising any error,
            // since both sets are plain integer positions in the same cursor.
            final int _cursorIndexOfR2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r2");
            final int _cursorIndexOfR3_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r3");
            final int _cursorIndexOfR4_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r4");
            final int _cursorIndexOfR5_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r5");
            final int _cursorIndexOfR6_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r6");
            final int _cursorIndexOfR7_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r7");
            final int _cursorIndexOfR8_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r8");
            final int _cursorIndexOfR9_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r9");
            final int _cursorIndexOfR10_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r10");
            final int _cursorIndexOfR11_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r11");
            final int _cursorIndexOfR12_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r12");
            final int _cursorIndexOfR13_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r13");
            final int _cursorIndexOfR14_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r14");
            final int _cursorIndexOfR15_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r15");
            final int _cursorIndexOfR16_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r16");
            final int _cursorIndexOfR17_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r17");
            final int _cursorIndexOfR18_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r18");
            final int _cursorIndexOfR19_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r19");
            final int _cursorIndexOfR20_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_rating_r20");
            // Manga poster indices use the _2 suffix and manga cover indices use _3, continuing
            // after the anime poster (no suffix) and anime cover (_1). The suffix is the only
            // thing that tells the four image groups apart in the branches below.
            final int _cursorIndexOfTiny_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_tiny");
            final int _cursorIndexOfSmall_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_small");
            final int _cursorIndexOfMedium_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_medium");
            final int _cursorIndexOfLarge_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_large");
            final int _cursorIndexOfOriginal_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_original");
            final int _cursorIndexOfTinyWidth_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_tiny_width");
            final int _cursorIndexOfTinyHeight_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_tiny_height");
            final int _cursorIndexOfSmallWidth_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_small_width");
            final int _cursorIndexOfSmallHeight_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_small_height");
            final int _cursorIndexOfMediumWidth_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_medium_width");
            final int _cursorIndexOfMediumHeight_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_medium_height");
            final int _cursorIndexOfLargeWidth_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_large_width");
            final int _cursorIndexOfLargeHeight_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_poster_meta_large_height");
            final int _cursorIndexOfTiny_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_tiny");
            final int _cursorIndexOfSmall_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_small");
            final int _cursorIndexOfMedium_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_medium");
            final int _cursorIndexOfLarge_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_large");
            final int _cursorIndexOfOriginal_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_original");
            final int _cursorIndexOfTinyWidth_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_tiny_width");
            final int _cursorIndexOfTinyHeight_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_tiny_height");
            final int _cursorIndexOfSmallWidth_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_small_width");
            final int _cursorIndexOfSmallHeight_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_small_height");
            final int _cursorIndexOfMediumWidth_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_medium_width");
            final int _cursorIndexOfMediumHeight_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_medium_height");
            final int _cursorIndexOfLargeWidth_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_large_width");
            final int _cursorIndexOfLargeHeight_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "manga_cover_meta_large_height");
            // Collects every returned entry id as a key with a null value. The relation fetch
            // replaces each null with the matching modification, and ids with no modification row
            // keep null. Duplicate ids collapse into a single key, so the map never holds more
            // keys than there are distinct ids.
            final ArrayMap<String, LocalLibraryEntryModification> _collectionLocalLibraryEntryModification = new ArrayMap<String, LocalLibraryEntryModification>();
            // Scans all rows, not just the first. For example, two matching rows with ids "a" and
            // "b" leave the map as {a: null, b: null} before the fetch runs.
            while(_cursor.moveToNext()) {
              _collectionLocalLibraryEntryModification.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewinds the cursor to before the first row, since the id scan above left it past the
            // last one.
            _cursor.moveToPosition(-1);
            // Runs the modification query on the same database while the transaction opened above
            // is still active. When this returns, the map holds either a modification or null for
            // every id collected by the scan.
            __fetchRelationshipLibraryEntryModificationAsioGithubObviliaKitsuneDomainModelDatabaseLocalLibraryEntryModification(_collectionLocalLibraryEntryModification);
            final LibraryEntryWithModification _result;
            // Only the first row becomes the result. If several entries match the media id, the
            // later ones still had their modifications fetched above but are not returned. When
            // the cursor is empty, the result is null, and the transaction is still marked
            // successful below.
            if (_cursor.moveToFirst()) {
              final LocalLibraryEntry _tmpLibraryEntry;
              final String _tmpId;
              // The entry id is read without a null test, unlike every other entry column. The
              // same column is read again later as the lookup key for the modification map.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpUpdatedAt;
              // Each nullable column is checked with isNull before it is read. getInt and the
              // other typed getters return primitives that cannot express an absent value, and
              // this check keeps NULL as null in the boxed or String local.
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              // The entry's timestamps are kept as raw text exactly as stored. They are not parsed
              // here, so an unusual format reaches the model object unchanged.
              final String _tmpStartedAt;
              if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                _tmpStartedAt = null;
              } else {
                _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
              }
              final String _tmpFinishedAt;
              if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                _tmpFinishedAt = null;
              } else {
                _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
              }
              final String _tmpProgressedAt;
              if (_cursor.isNull(_cursorIndexOfProgressedAt)) {
                _tmpProgressedAt = null;
              } else {
                _tmpProgressedAt = _cursor.getString(_cursorIndexOfProgressedAt);
              }
              // Status is stored as an integer and passed, possibly null, to the converter that
              // yields the LibraryStatus. The raw Integer and the converted value live in separate
              // locals.
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final LibraryStatus _tmpLibraryStatus;
              _tmpLibraryStatus = __converters.orderIdToLibraryStatus(_tmpStatus);
              // Progress, reconsume count and volumes owned are all read the same way. A NULL
              // column gives null, not zero, so callers can tell an unset count from a count of 0.
              final Integer _tmpProgress;
              if (_cursor.isNull(_cursorIndexOfProgress)) {
                _tmpProgress = null;
              } else {
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
              }
              // SQLite has no boolean type, so this flag is stored as an integer and read through
              // the temporary _tmp before it becomes a Boolean.
              final Boolean _tmpReconsuming;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfReconsuming)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfReconsuming);
              }
              // Three-way mapping: null stays null, 0 becomes false, and any other integer becomes
              // true. For example, a stored 1 and a stored 2 both yield true, and a stored -1 also
              // yields true.
              _tmpReconsuming = _tmp == null ? null : _tmp != 0;
              final Integer _tmpReconsumeCount;
              if (_cursor.isNull(_cursorIndexOfReconsumeCount)) {
                _tmpReconsumeCount = null;
              } else {
                _tmpReconsumeCount = _cursor.getInt(_cursorIndexOfReconsumeCount);
              }
              final Integer _tmpVolumesOwned;
              if (_cursor.isNull(_cursorIndexOfVolumesOwned)) {
                _tmpVolumesOwned = null;
              } else {
                _tmpVolumesOwned = _cursor.getInt(_cursorIndexOfVolumesOwned);
              }
              // ratingTwenty is copied as the stored integer, with no scaling or range check here.
              // Any value the table holds, negative ones included, reaches the model object as is.
              final Integer _tmpRatingTwenty;
              if (_cursor.isNull(_cursorIndexOfRatingTwenty)) {
                _tmpRatingTwenty = null;
              } else {
                _tmpRatingTwenty = _cursor.getInt(_cursorIndexOfRatingTwenty);
              }
              // Notes stay plain text. An empty string and NULL remain distinct, since only an
              // actual NULL produces null.
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              // Uses the same integer-to-Boolean mapping as the reconsuming flag. A NULL column
              // leaves the privacy flag null rather than false.
              final Boolean _tmpPrivateEntry;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPrivateEntry)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPrivateEntry);
              }
              _tmpPrivateEntry = _tmp_1 == null ? null : _tmp_1 != 0;
              // The reaction-skip value is stored as text and passed to its converter after the
              // null check. _tmpReactionSkipped holds the raw string and _tmpReactionSkipped_1
              // holds the converted ReactionSkip.
              final String _tmpReactionSkipped;
              if (_cursor.isNull(_cursorIndexOfReactionSkipped)) {
                _tmpReactionSkipped = null;
              } else {
                _tmpReactionSkipped = _cursor.getString(_cursorIndexOfReactionSkipped);
              }
              final ReactionSkip _tmpReactionSkipped_1;
              _tmpReactionSkipped_1 = __converters.stringToReactionSkip(_tmpReactionSkipped);
              final LocalAnime _tmpAnime;
              // The embedded anime is built only if at least one of its columns is non-null. When
              // every anime column is null, as for an entry that points at a manga, the anime
              // stays null. A single non-null column is enough, even just one poster width, and in
              // that case a LocalAnime is created with every other field null.
              if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTitles) && _cursor.isNull(_cursorIndexOfCanonicalTitle) && _cursor.isNull(_cursorIndexOfAbbreviatedTitles) && _cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfUserCount) && _cursor.isNull(_cursorIndexOfFavoritesCount) && _cursor.isNull(_cursorIndexOfPopularityRank) && _cursor.isNull(_cursorIndexOfRatingRank) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfNextRelease) && _cursor.isNull(_cursorIndexOfTba) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfAgeRating) && _cursor.isNull(_cursorIndexOfAgeRatingGuide) && _cursor.isNull(_cursorIndexOfNsfw) && _cursor.isNull(_cursorIndexOfTotalLength) && _cursor.isNull(_cursorIndexOfEpisodeCount) && _cursor.isNull(_cursorIndexOfEpisodeLength) && _cursor.isNull(_cursorIndexOfYoutubeVideoId) && _cursor.isNull(_cursorIndexOfSubtype) && _cursor.isNull(_cursorIndexOfR2) && _cursor.isNull(_cursorIndexOfR3) && _cursor.isNull(_cursorIndexOfR4) && _cursor.isNull(_cursorIndexOfR5) && _cursor.isNull(_cursorIndexOfR6) && _cursor.isNull(_cursorIndexOfR7) && _cursor.isNull(_cursorIndexOfR8) && _cursor.isNull(_cursorIndexOfR9) && _cursor.isNull(_cursorIndexOfR10) && _cursor.isNull(_cursorIndexOfR11) && _cursor.isNull(_cursorIndexOfR12) && _cursor.isNull(_cursorIndexOfR13) && _cursor.isNull(_cursorIndexOfR14) && _cursor.isNull(_cursorIndexOfR15) && _cursor.isNull(_cursorIndexOfR16) && _cursor.isNull(_cursorIndexOfR17) && _cursor.isNull(_cursorIndexOfR18) && _cursor.isNull(_cursorIndexOfR19) && _cursor.isNull(_cursorIndexOfR20) && _cursor.isNull(_cursorIndexOfTiny) && _cursor.isNull(_cursorIndexOfSmall) && _cursor.isNull(_cursorIndexOfMedium) && _cursor.isNull(_cursorIndexOfLarge) && _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfTinyWidth) && _cursor.isNull(_cursorIndexOfTinyHeight) && _cursor.isNull(_cursorIndexOfSmallWidth) && _cursor.isNull(_cursorIndexOfSmallHeight) && _cursor.isNull(_cursorIndexOfMediumWidth) && _cursor.isNull(_cursorIndexOfMediumHeight) && _cursor.isNull(_cursorIndexOfLargeWidth) && _cursor.isNull(_cursorIndexOfLargeHeight) && _cursor.isNull(_cursorIndexOfTiny_1) && _cursor.isNull(_cursorIndexOfSmall_1) && _cursor.isNull(_cursorIndexOfMedium_1) && _cursor.isNull(_cursorIndexOfLarge_1) && _cursor.isNull(_cursorIndexOfOriginal_1) && _cursor.isNull(_cursorIndexOfTinyWidth_1) && _cursor.isNull(_cursorIndexOfTinyHeight_1) && _cursor.isNull(_cursorIndexOfSmallWidth_1) && _cursor.isNull(_cursorIndexOfSmallHeight_1) && _cursor.isNull(_cursorIndexOfMediumWidth_1) && _cursor.isNull(_cursorIndexOfMediumHeight_1) && _cursor.isNull(_cursorIndexOfLargeWidth_1) && _cursor.isNull(_cursorIndexOfLargeHeight_1))) {
                final String _tmpId_1;
                // Like the entry id, the anime id is read without a null test. This branch is
                // reached only because some anime column is non-null, which need not be the id
                // column itself.
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpTitles;
                if (_cursor.isNull(_cursorIndexOfTitles)) {
                  _tmpTitles = null;
                } else {
                  _tmpTitles = _cursor.getString(_cursorIndexOfTitles);
                }
                // Titles are stored as a single text value and turned into a String-to-String map
                // by the converter. Abbreviated titles are likewise stored as text and become a
                // list. The raw text is never kept on the model.
                final Map<String, String> _tmpTitles_1;
                _tmpTitles_1 = __converters.stringToStringMap(_tmpTitles);
                final String _tmpCanonicalTitle;
                if (_cursor.isNull(_cursorIndexOfCanonicalTitle)) {
                  _tmpCanonicalTitle = null;
                } else {
                  _tmpCanonicalTitle = _cursor.getString(_cursorIndexOfCanonicalTitle);
                }
                final String _tmpAbbreviatedTitles;
                if (_cursor.isNull(_cursorIndexOfAbbreviatedTitles)) {
                  _tmpAbbreviatedTitles = null;
                } else {
                  _tmpAbbreviatedTitles = _cursor.getString(_cursorIndexOfAbbreviatedTitles);
                }
                final List<String> _tmpAbbreviatedTitles_1;
                _tmpAbbreviatedTitles_1 = __converters.stringToStringList(_tmpAbbreviatedTitles);
                // Average rating stays a String. It is not parsed as a number here, so its
                // formatting is whatever the column holds.
                final String _tmpAverageRating;
                if (_cursor.isNull(_cursorIndexOfAverageRating)) {
                  _tmpAverageRating = null;
                } else {
                  _tmpAverageRating = _cursor.getString(_cursorIndexOfAverageRating);
                }
                // User count, favourites count and both ranks are optional integers. NULL is
                // preserved as null rather than being turned into zero.
                final Integer _tmpUserCount;
                if (_cursor.isNull(_cursorIndexOfUserCount)) {
                  _tmpUserCount = null;
                } else {
                  _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
                }
                final Integer _tmpFavoritesCount;
                if (_cursor.isNull(_cursorIndexOfFavoritesCount)) {
                  _tmpFavoritesCount = null;
                } else {
                  _tmpFavoritesCount = _cursor.getInt(_cursorIndexOfFavoritesCount);
                }
                final Integer _tmpPopularityRank;
                if (_cursor.isNull(_cursorIndexOfPopularityRank)) {
                  _tmpPopularityRank = null;
                } else {
                  _tmpPopularityRank = _cursor.getInt(_cursorIndexOfPopularityRank);
                }
                final Integer _tmpRatingRank;
                if (_cursor.isNull(_cursorIndexOfRatingRank)) {
                  _tmpRatingRank = null;
                } else {
                  _tmpRatingRank = _cursor.getInt(_cursorIndexOfRatingRank);
                }
                // Start, end and next-release dates are copied as stored text without parsing,
                // like the entry timestamps above.
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpNextRelease;
                if (_cursor.isNull(_cursorIndexOfNextRelease)) {
                  _tmpNextRelease = null;
                } else {
                  _tmpNextRelease = _cursor.getString(_cursorIndexOfNextRelease);
                }
                // tba is read as text. Unlike nsfw below, it is not turned into a Boolean.
                final String _tmpTba;
                if (_cursor.isNull(_cursorIndexOfTba)) {
                  _tmpTba = null;
                } else {
                  _tmpTba = _cursor.getString(_cursorIndexOfTba);
                }
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                  _tmpStatus_1 = null;
                } else {
                  _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
                }
                // Release-status text is converted to a ReleaseStatus. The manga branch uses the
                // same converter method on its own status column.
                final ReleaseStatus _tmpStatus_2;
                _tmpStatus_2 = __converters.stringToStatus(_tmpStatus_1);
                final String _tmpAgeRating;
                if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                  _tmpAgeRating = null;
                } else {
                  _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
                }
                // Age-rating text becomes an AgeRating through the converter. The guide next to it
                // stays as free text.
                final AgeRating _tmpAgeRating_1;
                _tmpAgeRating_1 = __converters.stringToAgeRating(_tmpAgeRating);
                final String _tmpAgeRatingGuide;
                if (_cursor.isNull(_cursorIndexOfAgeRatingGuide)) {
                  _tmpAgeRatingGuide = null;
                } else {
                  _tmpAgeRatingGuide = _cursor.getString(_cursorIndexOfAgeRatingGuide);
                }
                final Boolean _tmpNsfw;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNsfw)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfNsfw);
                }
                // Same null/zero/nonzero mapping as the entry flags. For example, a stored 0 gives
                // false and NULL gives null.
                _tmpNsfw = _tmp_2 == null ? null : _tmp_2 != 0;
                final Integer _tmpTotalLength;
                if (_cursor.isNull(_cursorIndexOfTotalLength)) {
                  _tmpTotalLength = null;
                } else {
                  _tmpTotalLength = _cursor.getInt(_cursorIndexOfTotalLength);
                }
                // Total length, episode count and episode length are optional integers, copied
                // without unit conversion.
                final Integer _tmpEpisodeCount;
                if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                  _tmpEpisodeCount = null;
                } else {
                  _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
                }
                final Integer _tmpEpisodeLength;
                if (_cursor.isNull(_cursorIndexOfEpisodeLength)) {
                  _tmpEpisodeLength = null;
                } else {
                  _tmpEpisodeLength = _cursor.getInt(_cursorIndexOfEpisodeLength);
                }
                final String _tmpYoutubeVideoId;
                if (_cursor.isNull(_cursorIndexOfYoutubeVideoId)) {
                  _tmpYoutubeVideoId = null;
                } else {
                  _tmpYoutubeVideoId = _cursor.getString(_cursorIndexOfYoutubeVideoId);
                }
                final String _tmpSubtype;
                if (_cursor.isNull(_cursorIndexOfSubtype)) {
                  _tmpSubtype = null;
                } else {
                  _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
                }
                // The anime subtype uses its own converter. The manga branch calls
                // stringToMangaSubtype, so the two subtype enums are never produced from the wrong
                // column set.
                final AnimeSubtype _tmpSubtype_1;
                _tmpSubtype_1 = __converters.stringToAnimeSubtype(_tmpSubtype);
                final RatingFrequencies _tmpRatingFrequencies;
                // RatingFrequencies is null only when all nineteen anime r-columns are null. With
                // only r10 set, an object is still created, and its other eighteen fields are
                // null.
                if (!(_cursor.isNull(_cursorIndexOfR2) && _cursor.isNull(_cursorIndexOfR3) && _cursor.isNull(_cursorIndexOfR4) && _cursor.isNull(_cursorIndexOfR5) && _cursor.isNull(_cursorIndexOfR6) && _cursor.isNull(_cursorIndexOfR7) && _cursor.isNull(_cursorIndexOfR8) && _cursor.isNull(_cursorIndexOfR9) && _cursor.isNull(_cursorIndexOfR10) && _cursor.isNull(_cursorIndexOfR11) && _cursor.isNull(_cursorIndexOfR12) && _cursor.isNull(_cursorIndexOfR13) && _cursor.isNull(_cursorIndexOfR14) && _cursor.isNull(_cursorIndexOfR15) && _cursor.isNull(_cursorIndexOfR16) && _cursor.isNull(_cursorIndexOfR17) && _cursor.isNull(_cursorIndexOfR18) && _cursor.isNull(_cursorIndexOfR19) && _cursor.isNull(_cursorIndexOfR20))) {
                  // Rating frequencies are kept as strings and read with getString without any
                  // numeric conversion.
                  final String _tmpR2;
                  if (_cursor.isNull(_cursorIndexOfR2)) {
                    _tmpR2 = null;
                  } else {
                    _tmpR2 = _cursor.getString(_cursorIndexOfR2);
                  }
                  final String _tmpR3;
                  if (_cursor.isNull(_cursorIndexOfR3)) {
                    _tmpR3 = null;
                  } else {
                    _tmpR3 = _cursor.getString(_cursorIndexOfR3);
                  }
                  final String _tmpR4;
                  if (_cursor.isNull(_cursorIndexOfR4)) {
                    _tmpR4 = null;
                  } else {
                    _tmpR4 = _cursor.getString(_cursorIndexOfR4);
                  }
                  final String _tmpR5;
                  if (_cursor.isNull(_cursorIndexOfR5)) {
                    _tmpR5 = null;
                  } else {
                    _tmpR5 = _cursor.getString(_cursorIndexOfR5);
                  }
                  final String _tmpR6;
                  if (_cursor.isNull(_cursorIndexOfR6)) {
                    _tmpR6 = null;
                  } else {
                    _tmpR6 = _cursor.getString(_cursorIndexOfR6);
                  }
                  final String _tmpR7;
                  if (_cursor.isNull(_cursorIndexOfR7)) {
                    _tmpR7 = null;
                  } else {
                    _tmpR7 = _cursor.getString(_cursorIndexOfR7);
                  }
                  final String _tmpR8;
                  if (_cursor.isNull(_cursorIndexOfR8)) {
                    _tmpR8 = null;
                  } else {
                    _tmpR8 = _cursor.getString(_cursorIndexOfR8);
                  }
                  final String _tmpR9;
                  if (_cursor.isNull(_cursorIndexOfR9)) {
                    _tmpR9 = null;
                  } else {
                    _tmpR9 = _cursor.getString(_cursorIndexOfR9);
                  }
                  final String _tmpR10;
                  if (_cursor.isNull(_cursorIndexOfR10)) {
                    _tmpR10 = null;
                  } else {
                    _tmpR10 = _cursor.getString(_cursorIndexOfR10);
                  }
                  final String _tmpR11;
                  if (_cursor.isNull(_cursorIndexOfR11)) {
                    _tmpR11 = null;
                  } else {
                    _tmpR11 = _cursor.getString(_cursorIndexOfR11);
                  }
                  final String _tmpR12;
                  if (_cursor.isNull(_cursorIndexOfR12)) {
                    _tmpR12 = null;
                  } else {
                    _tmpR12 = _cursor.getString(_cursorIndexOfR12);
                  }
                  final String _tmpR13;
                  if (_cursor.isNull(_cursorIndexOfR13)) {
                    _tmpR13 = null;
                  } else {
                    _tmpR13 = _cursor.getString(_cursorIndexOfR13);
                  }
                  final String _tmpR14;
                  if (_cursor.isNull(_cursorIndexOfR14)) {
                    _tmpR14 = null;
                  } else {
                    _tmpR14 = _cursor.getString(_cursorIndexOfR14);
                  }
                  final String _tmpR15;
                  if (_cursor.isNull(_cursorIndexOfR15)) {
                    _tmpR15 = null;
                  } else {
                    _tmpR15 = _cursor.getString(_cursorIndexOfR15);
                  }
                  final String _tmpR16;
                  if (_cursor.isNull(_cursorIndexOfR16)) {
                    _tmpR16 = null;
                  } else {
                    _tmpR16 = _cursor.getString(_cursorIndexOfR16);
                  }
                  final String _tmpR17;
                  if (_cursor.isNull(_cursorIndexOfR17)) {
                    _tmpR17 = null;
                  } else {
                    _tmpR17 = _cursor.getString(_cursorIndexOfR17);
                  }
                  final String _tmpR18;
                  if (_cursor.isNull(_cursorIndexOfR18)) {
                    _tmpR18 = null;
                  } else {
                    _tmpR18 = _cursor.getString(_cursorIndexOfR18);
                  }
                  final String _tmpR19;
                  if (_cursor.isNull(_cursorIndexOfR19)) {
                    _tmpR19 = null;
                  } else {
                    _tmpR19 = _cursor.getString(_cursorIndexOfR19);
                  }
                  final String _tmpR20;
                  if (_cursor.isNull(_cursorIndexOfR20)) {
                    _tmpR20 = null;
                  } else {
                    _tmpR20 = _cursor.getString(_cursorIndexOfR20);
                  }
                  // Arguments follow r2 to r20 in order. The constructor is positional, so
                  // swapping two locals here would shift counts between rating buckets with no
                  // error at compile time or run time.
                  _tmpRatingFrequencies = new RatingFrequencies(_tmpR2,_tmpR3,_tmpR4,_tmpR5,_tmpR6,_tmpR7,_tmpR8,_tmpR9,_tmpR10,_tmpR11,_tmpR12,_tmpR13,_tmpR14,_tmpR15,_tmpR16,_tmpR17,_tmpR18,_tmpR19,_tmpR20);
                } else {
                  _tmpRatingFrequencies = null;
                }
                // The poster test covers its five URL columns and its eight dimension columns. An
                // image with all URLs null but one dimension set still produces a DBImage whose
                // URL fields are null.
                final DBImage _tmpPosterImage;
                if (!(_cursor.isNull(_cursorIndexOfTiny) && _cursor.isNull(_cursorIndexOfSmall) && _cursor.isNull(_cursorIndexOfMedium) && _cursor.isNull(_cursorIndexOfLarge) && _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfTinyWidth) && _cursor.isNull(_cursorIndexOfTinyHeight) && _cursor.isNull(_cursorIndexOfSmallWidth) && _cursor.isNull(_cursorIndexOfSmallHeight) && _cursor.isNull(_cursorIndexOfMediumWidth) && _cursor.isNull(_cursorIndexOfMediumHeight) && _cursor.isNull(_cursorIndexOfLargeWidth) && _cursor.isNull(_cursorIndexOfLargeHeight))) {
                  // Each size URL is optional on its own. A poster may carry, say, only a medium
                  // URL, with tiny, small, large and original left null.
                  final String _tmpTiny;
                  if (_cursor.isNull(_cursorIndexOfTiny)) {
                    _tmpTiny = null;
                  } else {
                    _tmpTiny = _cursor.getString(_cursorIndexOfTiny);
                  }
                  final String _tmpSmall;
                  if (_cursor.isNull(_cursorIndexOfSmall)) {
                    _tmpSmall = null;
                  } else {
                    _tmpSmall = _cursor.getString(_cursorIndexOfSmall);
                  }
                  final String _tmpMedium;
                  if (_cursor.isNull(_cursorIndexOfMedium)) {
                    _tmpMedium = null;
                  } else {
                    _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
                  }
                  final String _tmpLarge;
                  if (_cursor.isNull(_cursorIndexOfLarge)) {
                    _tmpLarge = null;
                  } else {
                    _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
                  }
                  final String _tmpOriginal;
                  if (_cursor.isNull(_cursorIndexOfOriginal)) {
                    _tmpOriginal = null;
                  } else {
                    _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
                  }
                  final DBImageMeta _tmpMeta;
                  // Meta exists only if any of the eight width and height columns is non-null. URL
                  // columns play no part in this test, so a poster with URLs but no sizes gets a
                  // null meta.
                  if (!(_cursor.isNull(_cursorIndexOfTinyWidth) && _cursor.isNull(_cursorIndexOfTinyHeight) && _cursor.isNull(_cursorIndexOfSmallWidth) && _cursor.isNull(_cursorIndexOfSmallHeight) && _cursor.isNull(_cursorIndexOfMediumWidth) && _cursor.isNull(_cursorIndexOfMediumHeight) && _cursor.isNull(_cursorIndexOfLargeWidth) && _cursor.isNull(_cursorIndexOfLargeHeight))) {
                    final DBDimensions _tmpDimensions;
                    // This test repeats the enclosing one exactly. Inside this branch it always
                    // passes, so dimensions are built whenever meta is built.
                    if (!(_cursor.isNull(_cursorIndexOfTinyWidth) && _cursor.isNull(_cursorIndexOfTinyHeight) && _cursor.isNull(_cursorIndexOfSmallWidth) && _cursor.isNull(_cursorIndexOfSmallHeight) && _cursor.isNull(_cursorIndexOfMediumWidth) && _cursor.isNull(_cursorIndexOfMediumHeight) && _cursor.isNull(_cursorIndexOfLargeWidth) && _cursor.isNull(_cursorIndexOfLargeHeight))) {
                      final DBDimension _tmpTiny_1;
                      // Each size pair becomes a DBDimension when either half is present. For
                      // example, a tiny width of 40 with a null height yields DBDimension(40,
                      // null), while both halves null leaves the tiny entry null.
                      if (!(_cursor.isNull(_cursorIndexOfTinyWidth) && _cursor.isNull(_cursorIndexOfTinyHeight))) {
                        final Integer _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfTinyWidth)) {
                          _tmpWidth = null;
                        } else {
                          _tmpWidth = _cursor.getInt(_cursorIndexOfTinyWidth);
                        }
                        final Integer _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfTinyHeight)) {
                          _tmpHeight = null;
                        } else {
                          _tmpHeight = _cursor.getInt(_cursorIndexOfTinyHeight);
                        }
                        _tmpTiny_1 = new DBDimension(_tmpWidth,_tmpHeight);
                      } else {
                        _tmpTiny_1 = null;
                      }
                      final DBDimension _tmpSmall_1;
                      if (!(_cursor.isNull(_cursorIndexOfSmallWidth) && _cursor.isNull(_cursorIndexOfSmallHeight))) {
                        final Integer _tmpWidth_1;
                        if (_cursor.isNull(_cursorIndexOfSmallWidth)) {
                          _tmpWidth_1 = null;
                        } else {
                          _tmpWidth_1 = _cursor.getInt(_cursorIndexOfSmallWidth);
                        }
                        final Integer _tmpHeight_1;
                        if (_cursor.isNull(_cursorIndexOfSmallHeight)) {
                          _tmpHeight_1 = null;
                        } else {
                          _tmpHeight_1 = _cursor.getInt(_cursorIndexOfSmallHeight);
                        }
                        _tmpSmall_1 = new DBDimension(_tmpWidth_1,_tmpHeight_1);
                      } else {
                        _tmpSmall_1 = null;
                      }
                      final DBDimension _tmpMedium_1;
                      if (!(_cursor.isNull(_cursorIndexOfMediumWidth) && _cursor.isNull(_cursorIndexOfMediumHeight))) {
                        final Integer _tmpWidth_2;
                        if (_cursor.isNull(_cursorIndexOfMediumWidth)) {
                          _tmpWidth_2 = null;
                        } else {
                          _tmpWidth_2 = _cursor.getInt(_cursorIndexOfMediumWidth);
                        }
                        final Integer _tmpHeight_2;
                        if (_cursor.isNull(_cursorIndexOfMediumHeight)) {
                          _tmpHeight_2 = null;
                        } else {
                          _tmpHeight_2 = _cursor.getInt(_cursorIndexOfMediumHeight);
                        }
                        _tmpMedium_1 = new DBDimension(_tmpWidth_2,_tmpHeight_2);
                      } else {
                        _tmpMedium_1 = null;
                      }
                      final DBDimension _tmpLarge_1;
                      if (!(_cursor.isNull(_cursorIndexOfLargeWidth) && _cursor.isNull(_cursorIndexOfLargeHeight))) {
                        final Integer _tmpWidth_3;
                        if (_cursor.isNull(_cursorIndexOfLargeWidth)) {
                          _tmpWidth_3 = null;
                        } else {
                          _tmpWidth_3 = _cursor.getInt(_cursorIndexOfLargeWidth);
                        }
                        final Integer _tmpHeight_3;
                        if (_cursor.isNull(_cursorIndexOfLargeHeight)) {
                          _tmpHeight_3 = null;
                        } else {
                          _tmpHeight_3 = _cursor.getInt(_cursorIndexOfLargeHeight);
                        }
                        _tmpLarge_1 = new DBDimension(_tmpWidth_3,_tmpHeight_3);
                      } else {
                        _tmpLarge_1 = null;
                      }
                      // Sizes are passed in tiny, small, medium, large order, and any of them may
                      // be null. Only one of the four needs data for the whole DBDimensions object
                      // to exist.
                      _tmpDimensions = new DBDimensions(_tmpTiny_1,_tmpSmall_1,_tmpMedium_1,_tmpLarge_1);
                    } else {
                      _tmpDimensions = null;
                    }
                    _tmpMeta = new DBImageMeta(_tmpDimensions);
                  } else {
                    _tmpMeta = null;
                  }
                  // Combines the five URLs with the meta. Meta may be null even when URLs are
                  // present, and URLs may all be null when only dimensions are stored.
                  _tmpPosterImage = new DBImage(_tmpTiny,_tmpSmall,_tmpMedium,_tmpLarge,_tmpOriginal,_tmpMeta);
                } else {
                  _tmpPosterImage = null;
                }
                final DBImage _tmpCoverImage;
                // The cover uses the same all-null test as the poster, but over the anime_cover_
                // columns. An entry can therefore have a poster without a cover, or a cover
                // without a poster.
                if (!(_cursor.isNull(_cursorIndexOfTiny_1) && _cursor.isNull(_cursorIndexOfSmall_1) && _cursor.isNull(_cursorIndexOfMedium_1) && _cursor.isNull(_cursorIndexOfLarge_1) && _cursor.isNull(_cursorIndexOfOriginal_1) && _cursor.isNull(_cursorIndexOfTinyWidth_1) && _cursor.isNull(_cursorIndexOfTinyHeight_1) && _cursor.isNull(_cursorIndexOfSmallWidth_1) && _cursor.isNull(_cursorIndexOfSmallHeight_1) && _cursor.isNull(_cursorIndexOfMediumWidth_1) && _cursor.isNull(_cursorIndexOfMediumHeight_1) && _cursor.isNull(_cursorIndexOfLargeWidth_1) && _cursor.isNull(_cursorIndexOfLargeHeight_1))) {
                  final String _tmpTiny_2;
                  if (_cursor.isNull(_cursorIndexOfTiny_1)) {
                    _tmpTiny_2 = null;
                  } else {
                    _tmpTiny_2 = _cursor.getString(_cursorIndexOfTiny_1);
                  }
                  final String _tmpSmall_2;
                  if (_cursor.isNull(_cursorIndexOfSmall_1)) {
                    _tmpSmall_2 = null;
                  } else {
                    _tmpSmall_2 = _cursor.getString(_cursorIndexOfSmall_1);
                  }
                  final String _tmpMedium_2;
                  if (_cursor.isNull(_cursorIndexOfMedium_1)) {
                    _tmpMedium_2 = null;
                  } else {
                    _tmpMedium_2 = _cursor.getString(_cursorIndexOfMedium_1);
                  }
                  final String _tmpLarge_2;
                  if (_cursor.isNull(_cursorIndexOfLarge_1)) {
                    _tmpLarge_2 = null;
                  } else {
                    _tmpLarge_2 = _cursor.getString(_cursorIndexOfLarge_1);
                  }
                  final String _tmpOriginal_1;
                  if (_cursor.isNull(_cursorIndexOfOriginal_1)) {
                    _tmpOriginal_1 = null;
                  } else {
                    _tmpOriginal_1 = _cursor.getString(_cursorIndexOfOriginal_1);
                  }
                  final DBImageMeta _tmpMeta_1;
                  // Cover meta follows the poster rule. It is built from the eight cover dimension
                  // columns alone, regardless of which cover URLs are set.
                  if (!(_cursor.isNull(_cursorIndexOfTinyWidth_1) && _cursor.isNull(_cursorIndexOfTinyHeight_1) && _cursor.isNull(_cursorIndexOfSmallWidth_1) && _cursor.isNull(_cursorIndexOfSmallHeight_1) && _cursor.isNull(_cursorIndexOfMediumWidth_1) && _cursor.isNull(_cursorIndexOfMediumHeight_1) && _cursor.isNull(_cursorIndexOfLargeWidth_1) && _cursor.isNull(_cursorIndexOfLargeHeight_1))) {
                    final DBDimensions _tmpDimensions_1;
                    if (!(_cursor.isNull(_cursorIndexOfTinyWidth_1) && _cursor.isNull(_cursorIndexOfTinyHeight_1) && _cursor.isNull(_cursorIndexOfSmallWidth_1) && _cursor.isNull(_cursorIndexOfSmallHeight_1) && _cursor.isNull(_cursorIndexOfMediumWidth_1) && _cursor.isNull(_cursorIndexOfMediumHeight_1) && _cursor.isNull(_cursorIndexOfLargeWidth_1) && _cursor.isNull(_cursorIndexOfLargeHeight_1))) {
                      final DBDimension _tmpTiny_3;
                      if (!(_cursor.isNull(_cursorIndexOfTinyWidth_1) && _cursor.isNull(_cursorIndexOfTinyHeight_1))) {
                        final Integer _tmpWidth_4;
                        if (_cursor.isNull(_cursorIndexOfTinyWidth_1)) {
                          _tmpWidth_4 = null;
                        } else {
                          _tmpWidth_4 = _cursor.getInt(_cursorIndexOfTinyWidth_1);
                        }
                        final Integer _tmpHeight_4;
                        if (_cursor.isNull(_cursorIndexOfTinyHeight_1)) {
                          _tmpHeight_4 = null;
                        } else {
                          _tmpHeight_4 = _cursor.getInt(_cursorIndexOfTinyHeight_1);
                        }
                        // A half-filled tiny cover pair still becomes a DBDimension, with null in
                        // the missing half. Code that reads these sizes has to handle a null width
                        // or height, not only a null dimension.
                        _tmpTiny_3 = new DBDimension(_tmpWidth_4,_tmpHeight_4);
                      } else {
                        _tmpTiny_3 = null;
                      }
                      final DBDimension _tmpSmall_3;
                      if (!(_cursor.isNull(_cursorIndexOfSmallWidth_1) && _cursor.isNull(_cursorIndexOfSmallHeight_1))) {
                        final Integer _tmpWidth_5;
                        if (_cursor.isNull(_cursorIndexOfSmallWidth_1)) {
                          _tmpWidth_5 = null;
                        } else {
                          _tmpWidth_5 = _cursor.getInt(_cursorIndexOfSmallWidth_1);
                        }
                        final Integer _tmpHeight_5;
                        if (_cursor.isNull(_cursorIndexOfSmallHeight_1)) {
                          _tmpHeight_5 = null;
                        } else {
                          _tmpHeight_5 = _cursor.getInt(_cursorIndexOfSmallHeight_1);
                        }
                        _tmpSmall_3 = new DBDimension(_tmpWidth_5,_tmpHeight_5);
                      } else {
                        _tmpSmall_3 = null;
                      }
                      final DBDimension _tmpMedium_3;
                      if (!(_cursor.isNull(_cursorIndexOfMediumWidth_1) && _cursor.isNull(_cursorIndexOfMediumHeight_1))) {
                        final Integer _tmpWidth_6;
                        if (_cursor.isNull(_cursorIndexOfMediumWidth_1)) {
                          _tmpWidth_6 = null;
                        } else {
                          _tmpWidth_6 = _cursor.getInt(_cursorIndexOfMediumWidth_1);
                        }
                        final Integer _tmpHeight_6;
                        if (_cursor.isNull(_cursorIndexOfMediumHeight_1)) {
                          _tmpHeight_6 = null;
                        } else {
                          _tmpHeight_6 = _cursor.getInt(_cursorIndexOfMediumHeight_1);
                        }
                        _tmpMedium_3 = new DBDimension(_tmpWidth_6,_tmpHeight_6);
                      } else {
                        _tmpMedium_3 = null;
                      }
                      final DBDimension _tmpLarge_3;
                      if (!(_cursor.isNull(_cursorIndexOfLargeWidth_1) && _cursor.isNull(_cursorIndexOfLargeHeight_1))) {
                        final Integer _tmpWidth_7;
                        if (_cursor.isNull(_cursorIndexOfLargeWidth_1)) {
                          _tmpWidth_7 = null;
                        } else {
                          _tmpWidth_7 = _cursor.getInt(_cursorIndexOfLargeWidth_1);
                        }
                        final Integer _tmpHeight_7;
                        if (_cursor.isNull(_cursorIndexOfLargeHeight_1)) {
                          _tmpHeight_7 = null;
                        } else {
                          _tmpHeight_7 = _cursor.getInt(_cursorIndexOfLargeHeight_1);
                        }
                        _tmpLarge_3 = new DBDimension(_tmpWidth_7,_tmpHeight_7);
                      } else {
                        _tmpLarge_3 = null;
                      }
                      _tmpDimensions_1 = new DBDimensions(_tmpTiny_3,_tmpSmall_3,_tmpMedium_3,_tmpLarge_3);
                    } else {
                      _tmpDimensions_1 = null;
                    }
                    _tmpMeta_1 = new DBImageMeta(_tmpDimensions_1);
                  } else {
                    _tmpMeta_1 = null;
                  }
                  // Built from the cover locals with _2 and _1 suffixes. Mixing them up with the
                  // poster locals would swap images silently, since both are DBImage.
                  _tmpCoverImage = new DBImage(_tmpTiny_2,_tmpSmall_2,_tmpMedium_2,_tmpLarge_2,_tmpOriginal_1,_tmpMeta_1);
                } else {
                  _tmpCoverImage = null;
                }
                // Constructor arguments are positional and do not follow the column order. Rating
                // frequencies come between average rating and user count, and the two images come
                // between nsfw and total length, so adding a field means checking this list by
                // position.
                _tmpAnime = new LocalAnime(_tmpId_1,_tmpSlug,_tmpDescription,_tmpTitles_1,_tmpCanonicalTitle,_tmpAbbreviatedTitles_1,_tmpAverageRating,_tmpRatingFrequencies,_tmpUserCount,_tmpFavoritesCount,_tmpPopularityRank,_tmpRatingRank,_tmpStartDate,_tmpEndDate,_tmpNextRelease,_tmpTba,_tmpStatus_2,_tmpAgeRating_1,_tmpAgeRatingGuide,_tmpNsfw,_tmpPosterImage,_tmpCoverImage,_tmpTotalLength,_tmpEpisodeCount,_tmpEpisodeLength,_tmpYoutubeVideoId,_tmpSubtype_1);
              } else {
                // Reached only when every anime column is null.
                _tmpAnime = null;
              }
              final LocalManga _tmpManga;
              // The manga test mirrors the anime one over all manga_ columns. The two checks are
              // independent of each other, so if both column groups held data, the entry would
              // carry both an anime and a manga.
              if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfSlug_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfTitles_1) && _cursor.isNull(_cursorIndexOfCanonicalTitle_1) && _cursor.isNull(_cursorIndexOfAbbreviatedTitles_1) && _cursor.isNull(_cursorIndexOfAverageRating_1) && _cursor.isNull(_cursorIndexOfUserCount_1) && _cursor.isNull(_cursorIndexOfFavoritesCount_1) && _cursor.isNull(_cursorIndexOfPopularityRank_1) && _cursor.isNull(_cursorIndexOfRatingRank_1) && _cursor.isNull(_cursorIndexOfStartDate_1) && _cursor.isNull(_cursorIndexOfEndDate_1) && _cursor.isNull(_cursorIndexOfNextRelease_1) && _cursor.isNull(_cursorIndexOfTba_1) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfAgeRating_1) && _cursor.isNull(_cursorIndexOfAgeRatingGuide_1) && _cursor.isNull(_cursorIndexOfNsfw_1) && _cursor.isNull(_cursorIndexOfTotalLength_1) && _cursor.isNull(_cursorIndexOfChapterCount) && _cursor.isNull(_cursorIndexOfVolumeCount) && _cursor.isNull(_cursorIndexOfSubtype_1) && _cursor.isNull(_cursorIndexOfSerialization) && _cursor.isNull(_cursorIndexOfR2_1) && _cursor.isNull(_cursorIndexOfR3_1) && _cursor.isNull(_cursorIndexOfR4_1) && _cursor.isNull(_cursorIndexOfR5_1) && _cursor.isNull(_cursorIndexOfR6_1) && _cursor.isNull(_cursorIndexOfR7_1) && _cursor.isNull(_cursorIndexOfR8_1) && _cursor.isNull(_cursorIndexOfR9_1) && _cursor.isNull(_cursorIndexOfR10_1) && _cursor.isNull(_cursorIndexOfR11_1) && _cursor.isNull(_cursorIndexOfR12_1) && _cursor.isNull(_cursorIndexOfR13_1) && _cursor.isNull(_cursorIndexOfR14_1) && _cursor.isNull(_cursorIndexOfR15_1) && _cursor.isNull(_cursorIndexOfR16_1) && _cursor.isNull(_cursorIndexOfR17_1) && _cursor.isNull(_cursorIndexOfR18_1) && _cursor.isNull(_cursorIndexOfR19_1) && _cursor.isNull(_cursorIndexOfR20_1) && _cursor.isNull(_cursorIndexOfTiny_2) && _cursor.isNull(_cursorIndexOfSmall_2) && _cursor.isNull(_cursorIndexOfMedium_2) && _cursor.isNull(_cursorIndexOfLarge_2) && _cursor.isNull(_cursorIndexOfOriginal_2) && _cursor.isNull(_cursorIndexOfTinyWidth_2) && _cursor.isNull(_cursorIndexOfTinyHeight_2) && _cursor.isNull(_cursorIndexOfSmallWidth_2) && _cursor.isNull(_cursorIndexOfSmallHeight_2) && _cursor.isNull(_cursorIndexOfMediumWidth_2) && _cursor.isNull(_cursorIndexOfMediumHeight_2) && _cursor.isNull(_cursorIndexOfLargeWidth_2) && _cursor.isNull(_cursorIndexOfLargeHeight_2) && _cursor.isNull(_cursorIndexOfTiny_3) && _cursor.isNull(_cursorIndexOfSmall_3) && _cursor.isNull(_cursorIndexOfMedium_3) && _cursor.isNull(_cursorIndexOfLarge_3) && _cursor.isNull(_cursorIndexOfOriginal_3) && _cursor.isNull(_cursorIndexOfTinyWidth_3) && _cursor.isNull(_cursorIndexOfTinyHeight_3) && _cursor.isNull(_cursorIndexOfSmallWidth_3) && _cursor.isNull(_cursorIndexOfSmallHeight_3) && _cursor.isNull(_cursorIndexOfMediumWidth_3) && _cursor.isNull(_cursorIndexOfMediumHeight_3) && _cursor.isNull(_cursorIndexOfLargeWidth_3) && _cursor.isNull(_cursorIndexOfLargeHeight_3))) {
                final String _tmpId_2;
                // The manga id is read without a null test, as the anime id is. This branch is
                // entered because at least one manga column is non-null.
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                final String _tmpSlug_1;
                if (_cursor.isNull(_cursorIndexOfSlug_1)) {
                  _tmpSlug_1 = null;
                } else {
                  _tmpSlug_1 = _cursor.getString(_cursorIndexOfSlug_1);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                }
                final String _tmpTitles_2;
                if (_cursor.isNull(_cursorIndexOfTitles_1)) {
                  _tmpTitles_2 = null;
                } else {
                  _tmpTitles_2 = _cursor.getString(_cursorIndexOfTitles_1);
                }
                final Map<String, String> _tmpTitles_3;
                // Manga titles and abbreviated titles go through the same map and list converters
                // as the anime ones.
                _tmpTitles_3 = __converters.stringToStringMap(_tmpTitles_2);
                final String _tmpCanonicalTitle_1;
                if (_cursor.isNull(_cursorIndexOfCanonicalTitle_1)) {
                  _tmpCanonicalTitle_1 = null;
                } else {
                  _tmpCanonicalTitle_1 = _cursor.getString(_cursorIndexOfCanonicalTitle_1);
                }
                final String _tmpAbbreviatedTitles_2;
                if (_cursor.isNull(_cursorIndexOfAbbreviatedTitles_1)) {
                  _tmpAbbreviatedTitles_2 = null;
                } else {
                  _tmpAbbreviatedTitles_2 = _cursor.getString(_cursorIndexOfAbbreviatedTitles_1);
                }
                final List<String> _tmpAbbreviatedTitles_3;
                _tmpAbbreviatedTitles_3 = __converters.stringToStringList(_tmpAbbreviatedTitles_2);
                final String _tmpAverageRating_1;
                if (_cursor.isNull(_cursorIndexOfAverageRating_1)) {
                  _tmpAverageRating_1 = null;
                } else {
                  _tmpAverageRating_1 = _cursor.getString(_cursorIndexOfAverageRating_1);
                }
                final Integer _tmpUserCount_1;
                if (_cursor.isNull(_cursorIndexOfUserCount_1)) {
                  _tmpUserCount_1 = null;
                } else {
                  _tmpUserCount_1 = _cursor.getInt(_cursorIndexOfUserCount_1);
                }
                final Integer _tmpFavoritesCount_1;
                if (_cursor.isNull(_cursorIndexOfFavoritesCount_1)) {
                  _tmpFavoritesCount_1 = null;
                } else {
                  _tmpFavoritesCount_1 = _cursor.getInt(_cursorIndexOfFavoritesCount_1);
                }
                final Integer _tmpPopularityRank_1;
                if (_cursor.isNull(_cursorIndexOfPopularityRank_1)) {
                  _tmpPopularityRank_1 = null;
                } else {
                  _tmpPopularityRank_1 = _cursor.getInt(_cursorIndexOfPopularityRank_1);
                }
                final Integer _tmpRatingRank_1;
                if (_cursor.isNull(_cursorIndexOfRatingRank_1)) {
                  _tmpRatingRank_1 = null;
                } else {
                  _tmpRatingRank_1 = _cursor.getInt(_cursorIndexOfRatingRank_1);
                }
                final String _tmpStartDate_1;
                if (_cursor.isNull(_cursorIndexOfStartDate_1)) {
                  _tmpStartDate_1 = null;
                } else {
                  _tmpStartDate_1 = _cursor.getString(_cursorIndexOfStartDate_1);
                }
                final String _tmpEndDate_1;
                if (_cursor.isNull(_cursorIndexOfEndDate_1)) {
                  _tmpEndDate_1 = null;
                } else {
                  _tmpEndDate_1 = _cursor.getString(_cursorIndexOfEndDate_1);
                }
                final String _tmpNextRelease_1;
                if (_cursor.isNull(_cursorIndexOfNextRelease_1)) {
                  _tmpNextRelease_1 = null;
                } else {
                  _tmpNextRelease_1 = _cursor.getString(_cursorIndexOfNextRelease_1);
                }
                final String _tmpTba_1;
                if (_cursor.isNull(_cursorIndexOfTba_1)) {
                  _tmpTba_1 = null;
                } else {
                  _tmpTba_1 = _cursor.getString(_cursorIndexOfTba_1);
                }
                final String _tmpStatus_3;
                if (_cursor.isNull(_cursorIndexOfStatus_2)) {
                  _tmpStatus_3 = null;
                } else {
                  _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_2);
                }
                final ReleaseStatus _tmpStatus_4;
                // Manga release status uses the shared stringToStatus converter; only the column
                // index differs from the anime branch.
                _tmpStatus_4 = __converters.stringToStatus(_tmpStatus_3);
                final String _tmpAgeRating_2;
                if (_cursor.isNull(_cursorIndexOfAgeRating_1)) {
                  _tmpAgeRating_2 = null;
                } else {
                  _tmpAgeRating_2 = _cursor.getString(_cursorIndexOfAgeRating_1);
                }
                final AgeRating _tmpAgeRating_3;
                _tmpAgeRating_3 = __converters.stringToAgeRating(_tmpAgeRating_2);
                final String _tmpAgeRatingGuide_1;
                if (_cursor.isNull(_cursorIndexOfAgeRatingGuide_1)) {
                  _tmpAgeRatingGuide_1 = null;
                } else {
                  _tmpAgeRatingGuide_1 = _cursor.getString(_cursorIndexOfAgeRatingGuide_1);
                }
                final Boolean _tmpNsfw_1;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfNsfw_1)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfNsfw_1);
                }
                // The manga nsfw flag uses the same integer mapping as the anime flag, so a NULL
                // manga flag stays null.
                _tmpNsfw_1 = _tmp_3 == null ? null : _tmp_3 != 0;
                final Integer _tmpTotalLength_1;
                if (_cursor.isNull(_cursorIndexOfTotalLength_1)) {
                  _tmpTotalLength_1 = null;
                } else {
                  _tmpTotalLength_1 = _cursor.getInt(_cursorIndexOfTotalLength_1);
                }
                // Chapter and volume counts are manga-specific optional integers, each kept null
                // when absent.
                final Integer _tmpChapterCount;
                if (_cursor.isNull(_cursorIndexOfChapterCount)) {
                  _tmpChapterCount = null;
                } else {
                  _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
                }
                final Integer _tmpVolumeCount;
                if (_cursor.isNull(_cursorIndexOfVolumeCount)) {
                  _tmpVolumeCount = null;
                } else {
                  _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
                }
                final String _tmpSubtype_2;
                if (_cursor.isNull(_cursorIndexOfSubtype_1)) {
                  _tmpSubtype_2 = null;
                } else {
                  _tmpSubtype_2 = _cursor.getString(_cursorIndexOfSubtype_1);
                }
                final MangaSubtype _tmpSubtype_3;
                // The manga subtype text is converted with the manga-specific method, so it yields
                // a MangaSubtype.
                _tmpSubtype_3 = __converters.stringToMangaSubtype(_tmpSubtype_2);
                // Serialization stays raw text and is passed last to the LocalManga constructor.
                final String _tmpSerialization;
                if (_cursor.isNull(_cursorIndexOfSerialization)) {
                  _tmpSerialization = null;
                } else {
                  _tmpSerialization = _cursor.getString(_cursorIndexOfSerialization);
                }
                final RatingFrequencies _tmpRatingFrequencies_1;
                // Manga rating frequencies follow the same rule as the anime ones: null only when
                // all nineteen manga r-columns are null.
                if (!(_cursor.isNull(_cursorIndexOfR2_1) && _cursor.isNull(_cursorIndexOfR3_1) && _cursor.isNull(_cursorIndexOfR4_1) && _cursor.isNull(_cursorIndexOfR5_1) && _cursor.isNull(_cursorIndexOfR6_1) && _cursor.isNull(_cursorIndexOfR7_1) && _cursor.isNull(_cursorIndexOfR8_1) && _cursor.isNull(_cursorIndexOfR9_1) && _cursor.isNull(_cursorIndexOfR10_1) && _cursor.isNull(_cursorIndexOfR11_1) && _cursor.isNull(_cursorIndexOfR12_1) && _cursor.isNull(_cursorIndexOfR13_1) && _cursor.isNull(_cursorIndexOfR14_1) && _cursor.isNull(_cursorIndexOfR15_1) && _cursor.isNull(_cursorIndexOfR16_1) && _cursor.isNull(_cursorIndexOfR17_1) && _cursor.isNull(_cursorIndexOfR18_1) && _cursor.isNull(_cursorIndexOfR19_1) && _cursor.isNull(_cursorIndexOfR20_1))) {
                  final String _tmpR2_1;
                  if (_cursor.isNull(_cursorIndexOfR2_1)) {
                    _tmpR2_1 = null;
                  } else {
                    _tmpR2_1 = _cursor.getString(_cursorIndexOfR2_1);
                  }
                  final String _tmpR3_1;
                  if (_cursor.isNull(_cursorIndexOfR3_1)) {
                    _tmpR3_1 = null;
                  } else {
                    _tmpR3_1 = _cursor.getString(_cursorIndexOfR3_1);
                  }
                  final String _tmpR4_1;
                  if (_cursor.isNull(_cursorIndexOfR4_1)) {
                    _tmpR4_1 = null;
                  } else {
                    _tmpR4_1 = _cursor.getString(_cursorIndexOfR4_1);
                  }
                  final String _tmpR5_1;
                  if (_cursor.isNull(_cursorIndexOfR5_1)) {
                    _tmpR5_1 = null;
                  } else {
                    _tmpR5_1 = _cursor.getString(_cursorIndexOfR5_1);
                  }
                  final String _tmpR6_1;
                  if (_cursor.isNull(_cursorIndexOfR6_1)) {
                    _tmpR6_1 = null;
                  } else {
                    _tmpR6_1 = _cursor.getString(_cursorIndexOfR6_1);
                  }
                  final String _tmpR7_1;
                  if (_cursor.isNull(_cursorIndexOfR7_1)) {
                    _tmpR7_1 = null;
                  } else {
                    _tmpR7_1 = _cursor.getString(_cursorIndexOfR7_1);
                  }
                  final String _tmpR8_1;
                  if (_cursor.isNull(_cursorIndexOfR8_1)) {
                    _tmpR8_1 = null;
                  } else {
                    _tmpR8_1 = _cursor.getString(_cursorIndexOfR8_1);
                  }
                  final String _tmpR9_1;
                  if (_cursor.isNull(_cursorIndexOfR9_1)) {
                    _tmpR9_1 = null;
                  } else {
                    _tmpR9_1 = _cursor.getString(_cursorIndexOfR9_1);
                  }
                  final String _tmpR10_1;
                  if (_cursor.isNull(_cursorIndexOfR10_1)) {
                    _tmpR10_1 = null;
                  } else {
                    _tmpR10_1 = _cursor.getString(_cursorIndexOfR10_1);
                  }
                  final String _tmpR11_1;
                  if (_cursor.isNull(_cursorIndexOfR11_1)) {
                    _tmpR11_1 = null;
                  } else {
                    _tmpR11_1 = _cursor.getString(_cursorIndexOfR11_1);
                  }
                  final String _tmpR12_1;
                  if (_cursor.isNull(_cursorIndexOfR12_1)) {
                    _tmpR12_1 = null;
                  } else {
                    _tmpR12_1 = _cursor.getString(_cursorIndexOfR12_1);
                  }
                  final String _tmpR13_1;
                  if (_cursor.isNull(_cursorIndexOfR13_1)) {
                    _tmpR13_1 = null;
                  } else {
                    _tmpR13_1 = _cursor.getString(_cursorIndexOfR13_1);
                  }
                  final String _tmpR14_1;
                  if (_cursor.isNull(_cursorIndexOfR14_1)) {
                    _tmpR14_1 = null;
                  } else {
                    _tmpR14_1 = _cursor.getString(_cursorIndexOfR14_1);
                  }
                  final String _tmpR15_1;
                  if (_cursor.isNull(_cursorIndexOfR15_1)) {
                    _tmpR15_1 = null;
                  } else {
                    _tmpR15_1 = _cursor.getString(_cursorIndexOfR15_1);
                  }
                  final String _tmpR16_1;
                  if (_cursor.isNull(_cursorIndexOfR16_1)) {
                    _tmpR16_1 = null;
                  } else {
                    _tmpR16_1 = _cursor.getString(_cursorIndexOfR16_1);
                  }
                  final String _tmpR17_1;
                  if (_cursor.isNull(_cursorIndexOfR17_1)) {
                    _tmpR17_1 = null;
                  } else {
                    _tmpR17_1 = _cursor.getString(_cursorIndexOfR17_1);
                  }
                  final String _tmpR18_1;
                  if (_cursor.isNull(_cursorIndexOfR18_1)) {
                    _tmpR18_1 = null;
                  } else {
                    _tmpR18_1 = _cursor.getString(_cursorIndexOfR18_1);
                  }
                  final String _tmpR19_1;
                  if (_cursor.isNull(_cursorIndexOfR19_1)) {
                    _tmpR19_1 = null;
                  } else {
                    _tmpR19_1 = _cursor.getString(_cursorIndexOfR19_1);
                  }
                  final String _tmpR20_1;
                  if (_cursor.isNull(_cursorIndexOfR20_1)) {
                    _tmpR20_1 = null;
                  } else {
                    _tmpR20_1 = _cursor.getString(_cursorIndexOfR20_1);
                  }
                  // Positional, like the anime call. The nineteen manga rating locals must stay in
                  // r2 to r20 order.
                  _tmpRatingFrequencies_1 = new RatingFrequencies(_tmpR2_1,_tmpR3_1,_tmpR4_1,_tmpR5_1,_tmpR6_1,_tmpR7_1,_tmpR8_1,_tmpR9_1,_tmpR10_1,_tmpR11_1,_tmpR12_1,_tmpR13_1,_tmpR14_1,_tmpR15_1,_tmpR16_1,_tmpR17_1,_tmpR18_1,_tmpR19_1,_tmpR20_1);
                } else {
                  _tmpRatingFrequencies_1 = null;
                }
                final DBImage _tmpPosterImage_1;
                // The manga poster test spans the _2 URL and dimension columns. The manga cover
                // below uses the _3 ones.
                if (!(_cursor.isNull(_cursorIndexOfTiny_2) && _cursor.isNull(_cursorIndexOfSmall_2) && _cursor.isNull(_cursorIndexOfMedium_2) && _cursor.isNull(_cursorIndexOfLarge_2) && _cursor.isNull(_cursorIndexOfOriginal_2) && _cursor.isNull(_cursorIndexOfTinyWidth_2) && _cursor.isNull(_cursorIndexOfTinyHeight_2) && _cursor.isNull(_cursorIndexOfSmallWidth_2) && _cursor.isNull(_cursorIndexOfSmallHeight_2) && _cursor.isNull(_cursorIndexOfMediumWidth_2) && _cursor.isNull(_cursorIndexOfMediumHeight_2) && _cursor.isNull(_cursorIndexOfLargeWidth_2) && _cursor.isNull(_cursorIndexOfLargeHeight_2))) {
                  final String _tmpTiny_4;
                  if (_cursor.isNull(_cursorIndexOfTiny_2)) {
                    _tmpTiny_4 = null;
                  } else {
                    _tmpTiny_4 = _cursor.getString(_cursorIndexOfTiny_2);
                  }
                  final String _tmpSmall_4;
                  if (_cursor.isNull(_cursorIndexOfSmall_2)) {
                    _tmpSmall_4 = null;
                  } else {
                    _tmpSmall_4 = _cursor.getString(_cursorIndexOfSmall_2);
                  }
                  final String _tmpMedium_4;
                  if (_cursor.isNull(_cursorIndexOfMedium_2)) {
                    _tmpMedium_4 = null;
                  } else {
                    _tmpMedium_4 = _cursor.getString(_cursorIndexOfMedium_2);
                  }
                  final String _tmpLarge_4;
                  if (_cursor.isNull(_cursorIndexOfLarge_2)) {
                    _tmpLarge_4 = null;
                  } else {
                    _tmpLarge_4 = _cursor.getString(_cursorIndexOfLarge_2);
                  }
                  final String _tmpOriginal_2;
                  if (_cursor.isNull(_cursorIndexOfOriginal_2)) {
                    _tmpOriginal_2 = null;
                  } else {
                    _tmpOriginal_2 = _cursor.getString(_cursorIndexOfOriginal_2);
                  }
                  final DBImageMeta _tmpMeta_2;
                  // Meta for the manga poster depends only on its eight dimension columns, not on
                  // its URLs.
                  if (!(_cursor.isNull(_cursorIndexOfTinyWidth_2) && _cursor.isNull(_cursorIndexOfTinyHeight_2) && _cursor.isNull(_cursorIndexOfSmallWidth_2) && _cursor.isNull(_cursorIndexOfSmallHeight_2) && _cursor.isNull(_cursorIndexOfMediumWidth_2) && _cursor.isNull(_cursorIndexOfMediumHeight_2) && _cursor.isNull(_cursorIndexOfLargeWidth_2) && _cursor.isNull(_cursorIndexOfLargeHeight_2))) {
                    final DBDimensions _tmpDimensions_2;
                    // Identical to the enclosing check, so inside this branch the manga poster
                    // dimensions are always constructed.
                    if (!(_cursor.isNull(_cursorIndexOfTinyWidth_2) && _cursor.isNull(_cursorIndexOfTinyHeight_2) && _cursor.isNull(_cursorIndexOfSmallWidth_2) && _cursor.isNull(_cursorIndexOfSmallHeight_2) && _cursor.isNull(_cursorIndexOfMediumWidth_2) && _cursor.isNull(_cursorIndexOfMediumHeight_2) && _cursor.isNull(_cursorIndexOfLargeWidth_2) && _cursor.isNull(_cursorIndexOfLargeHeight_2))) {
                      final DBDimension _tmpTiny_5;
                      // Tiny manga poster dimension: present when either its width or its height
                      // is non-null.
                      if (!(_cursor.isNull(_cursorIndexOfTinyWidth_2) && _cursor.isNull(_cursorIndexOfTinyHeight_2))) {
                        final Integer _tmpWidth_8;
                        if (_cursor.isNull(_cursorIndexOfTinyWidth_2)) {
                          _tmpWidth_8 = null;
                        } else {
                          _tmpWidth_8 = _cursor.getInt(_cursorIndexOfTinyWidth_2);
                        }
                        final Integer _tmpHeight_8;
                        if (_cursor.isNull(_cursorIndexOfTinyHeight_2)) {
                          _tmpHeight_8 = null;
                        } else {
                          _tmpHeight_8 = _cursor.getInt(_cursorIndexOfTinyHeight_2);
                        }
                        _tmpTiny_5 = new DBDimension(_tmpWidth_8,_tmpHeight_8);
                      } else {
                        _tmpTiny_5 = null;
                      }
                      final DBDimension _tmpSmall_5;
                      if (!(_cursor.isNull(_cursorIndexOfSmallWidth_2) && _cursor.isNull(_cursorIndexOfSmallHeight_2))) {
                        final Integer _tmpWidth_9;
                        if (_cursor.isNull(_cursorIndexOfSmallWidth_2)) {
                          _tmpWidth_9 = null;
                        } else {
                          _tmpWidth_9 = _cursor.getInt(_cursorIndexOfSmallWidth_2);
                        }
                        final Integer _tmpHeight_9;
                        if (_cursor.isNull(_cursorIndexOfSmallHeight_2)) {
                          _tmpHeight_9 = null;
                        } else {
                          _tmpHeight_9 = _cursor.getInt(_cursorIndexOfSmallHeight_2);
                        }
                        _tmpSmall_5 = new DBDimension(_tmpWidth_9,_tmpHeight_9);
                      } else {
                        _tmpSmall_5 = null;
                      }
                      final DBDimension _tmpMedium_5;
                      if (!(_cursor.isNull(_cursorIndexOfMediumWidth_2) && _cursor.isNull(_cursorIndexOfMediumHeight_2))) {
                        final Integer _tmpWidth_10;
                        if (_cursor.isNull(_cursorIndexOfMediumWidth_2)) {
                          _tmpWidth_10 = null;
                        } else {
                          _tmpWidth_10 = _cursor.getInt(_cursorIndexOfMediumWidth_2);
                        }
                        final Integer _tmpHeight_10;
                        if (_cursor.isNull(_cursorIndexOfMediumHeight_2)) {
                          _tmpHeight_10 = null;
                        } else {
                          _tmpHeight_10 = _cursor.getInt(_cursorIndexOfMediumHeight_2);
                        }
                        _tmpMedium_5 = new DBDimension(_tmpWidth_10,_tmpHeight_10);
                      } else {
                        _tmpMedium_5 = null;
                      }
                      final DBDimension _tmpLarge_5;
                      if (!(_cursor.isNull(_cursorIndexOfLargeWidth_2) && _cursor.isNull(_cursorIndexOfLargeHeight_2))) {
                        final Integer _tmpWidth_11;
                        if (_cursor.isNull(_cursorIndexOfLargeWidth_2)) {
                          _tmpWidth_11 = null;
                        } else {
                          _tmpWidth_11 = _cursor.getInt(_cursorIndexOfLargeWidth_2);
                        }
                        final Integer _tmpHeight_11;
                        if (_cursor.isNull(_cursorIndexOfLargeHeight_2)) {
                          _tmpHeight_11 = null;
                        } else {
                          _tmpHeight_11 = _cursor.getInt(_cursorIndexOfLargeHeight_2);
                        }
                        _tmpLarge_5 = new DBDimension(_tmpWidth_11,_tmpHeight_11);
                      } else {
                        _tmpLarge_5 = null;
                      }
                      _tmpDimensions_2 = new DBDimensions(_tmpTiny_5,_tmpSmall_5,_tmpMedium_5,_tmpLarge_5);
                    } else {
                      _tmpDimensions_2 = null;
                    }
                    _tmpMeta_2 = new DBImageMeta(_tmpDimensions_2);
                  } else {
                    _tmpMeta_2 = null;
                  }
                  _tmpPosterImage_1 = new DBImage(_tmpTiny_4,_tmpSmall_4,_tmpMedium_4,_tmpLarge_4,_tmpOriginal_2,_tmpMeta_2);
                } else {
                  _tmpPosterImage_1 = null;
                }
                final DBImage _tmpCoverImage_1;
                // The manga cover is built independently of the manga poster. All thirteen _3
                // columns being null leaves the cover null.
                if (!(_cursor.isNull(_cursorIndexOfTiny_3) && _cursor.isNull(_cursorIndexOfSmall_3) && _cursor.isNull(_cursorIndexOfMedium_3) && _cursor.isNull(_cursorIndexOfLarge_3) && _cursor.isNull(_cursorIndexOfOriginal_3) && _cursor.isNull(_cursorIndexOfTinyWidth_3) && _cursor.isNull(_cursorIndexOfTinyHeight_3) && _cursor.isNull(_cursorIndexOfSmallWidth_3) && _cursor.isNull(_cursorIndexOfSmallHeight_3) && _cursor.isNull(_cursorIndexOfMediumWidth_3) && _cursor.isNull(_cursorIndexOfMediumHeight_3) && _cursor.isNull(_cursorIndexOfLargeWidth_3) && _cursor.isNull(_cursorIndexOfLargeHeight_3))) {
                  final String _tmpTiny_6;
                  if (_cursor.isNull(_cursorIndexOfTiny_3)) {
                    _tmpTiny_6 = null;
                  } else {
                    _tmpTiny_6 = _cursor.getString(_cursorIndexOfTiny_3);
                  }
                  final String _tmpSmall_6;
                  if (_cursor.isNull(_cursorIndexOfSmall_3)) {
                    _tmpSmall_6 = null;
                  } else {
                    _tmpSmall_6 = _cursor.getString(_cursorIndexOfSmall_3);
                  }
                  final String _tmpMedium_6;
                  if (_cursor.isNull(_cursorIndexOfMedium_3)) {
                    _tmpMedium_6 = null;
                  } else {
                    _tmpMedium_6 = _cursor.getString(_cursorIndexOfMedium_3);
                  }
                  final String _tmpLarge_6;
                  if (_cursor.isNull(_cursorIndexOfLarge_3)) {
                    _tmpLarge_6 = null;
                  } else {
                    _tmpLarge_6 = _cursor.getString(_cursorIndexOfLarge_3);
                  }
                  final String _tmpOriginal_3;
                  if (_cursor.isNull(_cursorIndexOfOriginal_3)) {
                    _tmpOriginal_3 = null;
                  } else {
                    _tmpOriginal_3 = _cursor.getString(_cursorIndexOfOriginal_3);
                  }
                  final DBImageMeta _tmpMeta_3;
                  // Manga cover meta, decided by its eight dimension columns alone.
                  if (!(_cursor.isNull(_cursorIndexOfTinyWidth_3) && _cursor.isNull(_cursorIndexOfTinyHeight_3) && _cursor.isNull(_cursorIndexOfSmallWidth_3) && _cursor.isNull(_cursorIndexOfSmallHeight_3) && _cursor.isNull(_cursorIndexOfMediumWidth_3) && _cursor.isNull(_cursorIndexOfMediumHeight_3) && _cursor.isNull(_cursorIndexOfLargeWidth_3) && _cursor.isNull(_cursorIndexOfLargeHeight_3))) {
                    final DBDimensions _tmpDimensions_3;
                    // Repeats the meta test, so this branch always builds dimensions here.
                    if (!(_cursor.isNull(_cursorIndexOfTinyWidth_3) && _cursor.isNull(_cursorIndexOfTinyHeight_3) && _cursor.isNull(_cursorIndexOfSmallWidth_3) && _cursor.isNull(_cursorIndexOfSmallHeight_3) && _cursor.isNull(_cursorIndexOfMediumWidth_3) && _cursor.isNull(_cursorIndexOfMediumHeight_3) && _cursor.isNull(_cursorIndexOfLargeWidth_3) && _cursor.isNull(_cursorIndexOfLargeHeight_3))) {
                      final DBDimension _tmpTiny_7;
                      if (!(_cursor.isNull(_cursorIndexOfTinyWidth_3) && _cursor.isNull(_cursorIndexOfTinyHeight_3))) {
                        final Integer _tmpWidth_12;
                        if (_cursor.isNull(_cursorIndexOfTinyWidth_3)) {
                          _tmpWidth_12 = null;
                        } else {
                          _tmpWidth_12 = _cursor.getInt(_cursorIndexOfTinyWidth_3);
                        }
                        final Integer _tmpHeight_12;
                        if (_cursor.isNull(_cursorIndexOfTinyHeight_3)) {
                          _tmpHeight_12 = null;
                        } else {
                          _tmpHeight_12 = _cursor.getInt(_cursorIndexOfTinyHeight_3);
                        }
                        _tmpTiny_7 = new DBDimension(_tmpWidth_12,_tmpHeight_12);
                      } else {
                        _tmpTiny_7 = null;
                      }
                      final DBDimension _tmpSmall_7;
                      if (!(_cursor.isNull(_cursorIndexOfSmallWidth_3) && _cursor.isNull(_cursorIndexOfSmallHeight_3))) {
                        final Integer _tmpWidth_13;
                        if (_cursor.isNull(_cursorIndexOfSmallWidth_3)) {
                          _tmpWidth_13 = null;
                        } else {
                          _tmpWidth_13 = _cursor.getInt(_cursorIndexOfSmallWidth_3);
                        }
                        final Integer _tmpHeight_13;
                        if (_cursor.isNull(_cursorIndexOfSmallHeight_3)) {
                          _tmpHeight_13 = null;
                        } else {
                          _tmpHeight_13 = _cursor.getInt(_cursorIndexOfSmallHeight_3);
                        }
                        _tmpSmall_7 = new DBDimension(_tmpWidth_13,_tmpHeight_13);
                      } else {
                        _tmpSmall_7 = null;
                      }
                      final DBDimension _tmpMedium_7;
                      if (!(_cursor.isNull(_cursorIndexOfMediumWidth_3) && _cursor.isNull(_cursorIndexOfMediumHeight_3))) {
                        final Integer _tmpWidth_14;
                        if (_cursor.isNull(_cursorIndexOfMediumWidth_3)) {
                          _tmpWidth_14 = null;
                        } else {
                          _tmpWidth_14 = _cursor.getInt(_cursorIndexOfMediumWidth_3);
                        }
                        final Integer _tmpHeight_14;
                        if (_cursor.isNull(_cursorIndexOfMediumHeight_3)) {
                          _tmpHeight_14 = null;
                        } else {
                          _tmpHeight_14 = _cursor.getInt(_cursorIndexOfMediumHeight_3);
                        }
                        _tmpMedium_7 = new DBDimension(_tmpWidth_14,_tmpHeight_14);
                      } else {
                        _tmpMedium_7 = null;
                      }
                      final DBDimension _tmpLarge_7;
                      if (!(_cursor.isNull(_cursorIndexOfLargeWidth_3) && _cursor.isNull(_cursorIndexOfLargeHeight_3))) {
                        final Integer _tmpWidth_15;
                        if (_cursor.isNull(_cursorIndexOfLargeWidth_3)) {
                          _tmpWidth_15 = null;
                        } else {
                          _tmpWidth_15 = _cursor.getInt(_cursorIndexOfLargeWidth_3);
                        }
                        final Integer _tmpHeight_15;
                        if (_cursor.isNull(_cursorIndexOfLargeHeight_3)) {
                          _tmpHeight_15 = null;
                        } else {
                          _tmpHeight_15 = _cursor.getInt(_cursorIndexOfLargeHeight_3);
                        }
                        _tmpLarge_7 = new DBDimension(_tmpWidth_15,_tmpHeight_15);
                      } else {
                        _tmpLarge_7 = null;
                      }
                      _tmpDimensions_3 = new DBDimensions(_tmpTiny_7,_tmpSmall_7,_tmpMedium_7,_tmpLarge_7);
                    } else {
                      _tmpDimensions_3 = null;
                    }
                    _tmpMeta_3 = new DBImageMeta(_tmpDimensions_3);
                  } else {
                    _tmpMeta_3 = null;
                  }
                  _tmpCoverImage_1 = new DBImage(_tmpTiny_6,_tmpSmall_6,_tmpMedium_6,_tmpLarge_6,_tmpOriginal_3,_tmpMeta_3);
                } else {
                  _tmpCoverImage_1 = null;
                }
                // The LocalManga constructor ends with total length, chapter count, volume count,
                // subtype and serialization. That tail differs from the anime constructor, so the
                // two calls cannot be copied into each other unchanged.
                _tmpManga = new LocalManga(_tmpId_2,_tmpSlug_1,_tmpDescription_1,_tmpTitles_3,_tmpCanonicalTitle_1,_tmpAbbreviatedTitles_3,_tmpAverageRating_1,_tmpRatingFrequencies_1,_tmpUserCount_1,_tmpFavoritesCount_1,_tmpPopularityRank_1,_tmpRatingRank_1,_tmpStartDate_1,_tmpEndDate_1,_tmpNextRelease_1,_tmpTba_1,_tmpStatus_4,_tmpAgeRating_3,_tmpAgeRatingGuide_1,_tmpNsfw_1,_tmpPosterImage_1,_tmpCoverImage_1,_tmpTotalLength_1,_tmpChapterCount,_tmpVolumeCount,_tmpSubtype_3,_tmpSerialization);
              } else {
                _tmpManga = null;
              }
              // Builds the entry with both embedded media, and either may be null. The converted
              // status and reaction-skip values are passed, not the raw locals.
              _tmpLibraryEntry = new LocalLibraryEntry(_tmpId,_tmpUpdatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpProgressedAt,_tmpLibraryStatus,_tmpProgress,_tmpReconsuming,_tmpReconsumeCount,_tmpVolumesOwned,_tmpRatingTwenty,_tmpNotes,_tmpPrivateEntry,_tmpReactionSkipped_1,_tmpAnime,_tmpManga);
              final LocalLibraryEntryModification _tmpLibraryEntryModification;
              final String _tmpKey;
              // Reads the id again to use as the map key. It equals _tmpId from the start of this
              // row.
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              // get returns null when no modification row had this id. The pair then carries a
              // null modification instead of failing.
              _tmpLibraryEntryModification = _collectionLocalLibraryEntryModification.get(_tmpKey);
              // Pairs the entry with its modification, or with null. This pair is the only value
              // the LiveData emits for this run.
              _result = new LibraryEntryWithModification(_tmpLibraryEntry,_tmpLibraryEntryModification);
            } else {
              _result = null;
            }
            // Marked successful only after the whole result is built. If any read or conversion
            // throws first, endTransaction runs without this flag and the transaction is rolled
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor before the transaction ends, on both the normal and the
            // exceptional path.
            _cursor.close();
          }
        } finally {
          // Always ends the transaction begun above, even when the query, the relation fetch or a
          // converter throws.
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when this callable is garbage-collected. It cannot be
      // released after each run, because every invalidation reruns call() with the same bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps the stored state text to the enum by exact, case-sensitive name. "SYNCHRONIZING" gives
   * SYNCHRONIZING, while "synchronizing" or any other text throws IllegalArgumentException. A null
   * value makes the string switch itself throw NullPointerException, so a NULL state column fails
   * the whole read.
   */
  private LocalLibraryModificationState stringToLocalLibraryModificationState(final String value) {
    switch(value) {
      case "NOT_SYNCHRONIZED": return LocalLibraryModificationState.NOT_SYNCHRONIZED;
      case "SYNCHRONIZING": return LocalLibraryModificationState.SYNCHRONIZING;
      // The exception message includes the offending value. For example, "DONE" produces the
      // message ending in "unknown value: DONE".
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  /**
   * Fills each key of the given map with the modification row whose id equals that key, and keys
   * without a row keep their null value. The method issues its own query without starting a
   * transaction, so its consistency with the entry read depends on the caller's transaction.
   */
  private void __fetchRelationshipLibraryEntryModificationAsioGithubObviliaKitsuneDomainModelDatabaseLocalLibraryEntryModification(
      final ArrayMap<String, LocalLibraryEntryModification> _map) {
    // The key set is a live view of the map. It is read for its size and for binding before any
    // value is replaced, and only values change later, never keys.
    final java.util.Set<String> __mapKeySet = _map.keySet();
    // An empty map means the entry query returned no rows. Returning here skips the query rather
    // than building an IN clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement, so larger maps are fetched in
    // batches. recursiveFetchArrayMap splits the keys into chunks of at most 999 and calls this
    // method for each chunk, which then takes the single-query path below. For example, 2,500 keys
    // give three queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipLibraryEntryModificationAsioGithubObviliaKitsuneDomainModelDatabaseLocalLibraryEntryModification(map);
        // The callback returns Unit because the helper expects a function value whose result
        // carries no data.
        return Unit.INSTANCE;
      });
      return;
    }
    // The builder comes from Room's string helper and receives the fixed SELECT text followed by a
    // generated placeholder list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the numeric indices assigned further down. Adding,
    // removing or reordering a column here means changing those indices too.
    _stringBuilder.append("SELECT `id`,`createTime`,`state`,`startedAt`,`finishedAt`,`status`,`progress`,`reconsumeCount`,`volumesOwned`,`ratingTwenty`,`notes`,`privateEntry` FROM `library_entries_modifications` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key. With three keys, the query ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list is the only source of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order starting at position 1. The order does not affect the
    // IN test; only the count has to match the placeholders.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Passes false for copying, so rows are read straight from the cursor, and no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name. If it is absent, getColumnIndex returns -1 and the method
      // returns early, leaving every value null; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the SELECT list, with id at 0 through privateEntry at 11. They are
      // not looked up by name the way the entry columns are.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreateTime = 1;
      final int _cursorIndexOfState = 2;
      final int _cursorIndexOfStartedAt = 3;
      final int _cursorIndexOfFinishedAt = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfProgress = 6;
      final int _cursorIndexOfReconsumeCount = 7;
      final int _cursorIndexOfVolumesOwned = 8;
      final int _cursorIndexOfRatingTwenty = 9;
      final int _cursorIndexOfNotes = 10;
      final int _cursorIndexOfPrivateEntry = 11;
      while(_cursor.moveToNext()) {
        // The key column and column 0 are both id, so _tmpKey and _tmpId hold the same value.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are kept only for keys present in the map. In a batched call, the map passed in
        // holds only the current chunk.
        if (_map.containsKey(_tmpKey)) {
          final LocalLibraryEntryModification _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final long _tmpCreateTime;
          // createTime is read as a primitive long with no null test, unlike the nullable columns
          // that follow.
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          final LocalLibraryModificationState _tmpState;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfState);
          }
          // The state goes through the local string switch above, so a NULL state reaches that
          // switch as null.
          _tmpState = stringToLocalLibraryModificationState(_tmp);
          final String _tmpStartedAt;
          // Modification dates stay as raw text, like the entry's own timestamps.
          if (_cursor.isNull(_cursorIndexOfStartedAt)) {
            _tmpStartedAt = null;
          } else {
            _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
          }
          final String _tmpFinishedAt;
          if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
            _tmpFinishedAt = null;
          } else {
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
          }
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final LibraryStatus _tmpLibraryStatus;
          // Uses the same integer-to-LibraryStatus conversion as the entry row, via the shared
          // converters.
          _tmpLibraryStatus = __converters.orderIdToLibraryStatus(_tmpStatus);
          final Integer _tmpProgress;
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          }
          // Reconsume count, volumes owned and ratingTwenty keep NULL as null, so an unset
          // override stays distinct from an override of 0.
          final Integer _tmpReconsumeCount;
          if (_cursor.isNull(_cursorIndexOfReconsumeCount)) {
            _tmpReconsumeCount = null;
          } else {
            _tmpReconsumeCount = _cursor.getInt(_cursorIndexOfReconsumeCount);
          }
          final Integer _tmpVolumesOwned;
          if (_cursor.isNull(_cursorIndexOfVolumesOwned)) {
            _tmpVolumesOwned = null;
          } else {
            _tmpVolumesOwned = _cursor.getInt(_cursorIndexOfVolumesOwned);
          }
          final Integer _tmpRatingTwenty;
          if (_cursor.isNull(_cursorIndexOfRatingTwenty)) {
            _tmpRatingTwenty = null;
          } else {
            _tmpRatingTwenty = _cursor.getInt(_cursorIndexOfRatingTwenty);
          }
          // Notes are read as plain text; only an actual NULL becomes null.
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final Boolean _tmpPrivateEntry;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPrivateEntry)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrivateEntry);
          }
          // The privateEntry integer maps as elsewhere: null to null, 0 to false, any other value
          // to true.
          _tmpPrivateEntry = _tmp_1 == null ? null : _tmp_1 != 0;
          // Arguments follow the SELECT order, with the converted state and status standing in for
          // their raw values.
          _item_1 = new LocalLibraryEntryModification(_tmpId,_tmpCreateTime,_tmpState,_tmpStartedAt,_tmpFinishedAt,_tmpLibraryStatus,_tmpProgress,_tmpReconsumeCount,_tmpVolumesOwned,_tmpRatingTwenty,_tmpNotes,_tmpPrivateEntry);
          // Replaces the null placeholder for this key. If two rows shared an id, the later row
          // would overwrite the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the relation cursor on every path, the early return included.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. This DAO needs no converter instances supplied from outside, since it
   * creates its own Converters in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
