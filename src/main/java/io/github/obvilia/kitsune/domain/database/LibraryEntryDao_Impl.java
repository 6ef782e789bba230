package io.github.obvilia.kitsune.domain.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.github.obvilia.kitsune.domain.model.common.media.RatingFrequencies;
import io.github.obvilia.kitsune.domain.model.database.DBDimension;
import io.github.obvilia.kitsune.domain.model.database.DBDimensions;
import io.github.obvilia.kitsune.domain.model.database.DBImage;
import io.github.obvilia.kitsune.domain.model.database.DBImageMeta;
import io.github.obvilia.kitsune.domain.model.database.LibraryEntryWithModification;
import io.github.obvilia.kitsune.domain.model.database.LocalAnime;
import io.github.obvilia.kitsune.domain.model.database.LocalLibraryEntry;
import io.github.obvilia.kitsune.domain.model.database.LocalManga;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LibraryEntryDao_Impl implements LibraryEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalLibraryEntry> __insertionAdapterOfLocalLibraryEntry;

  private final Converters __converters = new Converters();

  public LibraryEntryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalLibraryEntry = new EntityInsertionAdapter<LocalLibraryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `library_entries` (`id`,`updatedAt`,`startedAt`,`finishedAt`,`progressedAt`,`status`,`progress`,`reconsuming`,`reconsumeCount`,`volumesOwned`,`ratingTwenty`,`notes`,`privateEntry`,`reactionSkipped`,`anime_id`,`anime_slug`,`anime_description`,`anime_titles`,`anime_canonicalTitle`,`anime_abbreviatedTitles`,`anime_averageRating`,`anime_userCount`,`anime_favoritesCount`,`anime_popularityRank`,`anime_ratingRank`,`anime_startDate`,`anime_endDate`,`anime_nextRelease`,`anime_tba`,`anime_status`,`anime_ageRating`,`anime_ageRatingGuide`,`anime_nsfw`,`anime_totalLength`,`anime_episodeCount`,`anime_episodeLength`,`anime_youtubeVideoId`,`anime_subtype`,`anime_rating_r2`,`anime_rating_r3`,`anime_rating_r4`,`anime_rating_r5`,`anime_rating_r6`,`anime_rating_r7`,`anime_rating_r8`,`anime_rating_r9`,`anime_rating_r10`,`anime_rating_r11`,`anime_rating_r12`,`anime_rating_r13`,`anime_rating_r14`,`anime_rating_r15`,`anime_rating_r16`,`anime_rating_r17`,`anime_rating_r18`,`anime_rating_r19`,`anime_rating_r20`,`anime_poster_tiny`,`anime_poster_small`,`anime_poster_medium`,`anime_poster_large`,`anime_poster_original`,`anime_poster_meta_tiny_width`,`anime_poster_meta_tiny_height`,`anime_poster_meta_small_width`,`anime_poster_meta_small_height`,`anime_poster_meta_medium_width`,`anime_poster_meta_medium_height`,`anime_poster_meta_large_width`,`anime_poster_meta_large_height`,`anime_cover_tiny`,`anime_cover_small`,`anime_cover_medium`,`anime_cover_large`,`anime_cover_original`,`anime_cover_meta_tiny_width`,`anime_cover_meta_tiny_height`,`anime_cover_meta_small_width`,`anime_cover_meta_small_height`,`anime_cover_meta_medium_width`,`anime_cover_meta_medium_height`,`anime_cover_meta_large_width`,`anime_cover_meta_large_height`,`manga_id`,`manga_slug`,`manga_description`,`manga_titles`,`manga_canonicalTitle`,`manga_abbreviatedTitles`,`manga_averageRating`,`manga_userCount`,`manga_favoritesCount`,`manga_popularityRank`,`manga_ratingRank`,`manga_startDate`,`manga_endDate`,`manga_nextRelease`,`manga_tba`,`manga_status`,`manga_ageRating`,`manga_ageRatingGuide`,`manga_nsfw`,`manga_totalLength`,`manga_chapterCount`,`manga_volumeCount`,`manga_subtype`,`manga_serialization`,`manga_rating_r2`,`manga_rating_r3`,`manga_rating_r4`,`manga_rating_r5`,`manga_rating_r6`,`manga_rating_r7`,`manga_rating_r8`,`manga_rating_r9`,`manga_rating_r10`,`manga_rating_r11`,`manga_rating_r12`,`manga_rating_r13`,`manga_rating_r14`,`manga_rating_r15`,`manga_rating_r16`,`manga_rating_r17`,`manga_rating_r18`,`manga_rating_r19`,`manga_rating_r20`,`manga_poster_tiny`,`manga_poster_small`,`manga_poster_medium`,`manga_poster_large`,`manga_poster_original`,`manga_poster_meta_tiny_width`,`manga_poster_meta_tiny_height`,`manga_poster_meta_small_width`,`manga_poster_meta_small_height`,`manga_poster_meta_medium_width`,`manga_poster_meta_medium_height`,`manga_poster_meta_large_width`,`manga_poster_meta_large_height`,`manga_cover_tiny`,`manga_cover_small`,`manga_cover_medium`,`manga_cover_large`,`manga_cover_original`,`manga_cover_meta_tiny_width`,`manga_cover_meta_tiny_height`,`manga_cover_meta_small_width`,`manga_cover_meta_small_height`,`manga_cover_meta_medium_width`,`manga_cover_meta_medium_height`,`manga_cover_meta_large_width`,`manga_cover_meta_large_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalLibraryEntry entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUpdatedAt() == null) statement.bindNull(2); else statement.bindString(2, entity.getUpdatedAt());
        if (entity.getStartedAt() == null) statement.bindNull(3); else statement.bindString(3, entity.getStartedAt());
        if (entity.getFinishedAt() == null) statement.bindNull(4); else statement.bindString(4, entity.getFinishedAt());
        if (entity.getProgressedAt() == null) statement.bindNull(5); else statement.bindString(5, entity.getProgressedAt());
        final Integer _tmp6 = __converters.libraryStatusToOrderId(entity.getStatus());
        if (_tmp6 == null) statement.bindNull(6); else statement.bindLong(6, _tmp6);
        if (entity.getProgress() == null) statement.bindNull(7); else statement.bindLong(7, entity.getProgress());
        final Integer _tmp8 = entity.getReconsuming() == null ? null : (entity.getReconsuming() ? 1 : 0);
        if (_tmp8 == null) statement.bindNull(8); else statement.bindLong(8, _tmp8);
        if (entity.getReconsumeCount() == null) statement.bindNull(9); else statement.bindLong(9, entity.getReconsumeCount());
        if (entity.getVolumesOwned() == null) statement.bindNull(10); else statement.bindLong(10, entity.getVolumesOwned());
        if (entity.getRatingTwenty() == null) statement.bindNull(11); else statement.bindLong(11, entity.getRatingTwenty());
        if (entity.getNotes() == null) statement.bindNull(12); else statement.bindString(12, entity.getNotes());
        final Integer _tmp13 = entity.getPrivateEntry() == null ? null : (entity.getPrivateEntry() ? 1 : 0);
        if (_tmp13 == null) statement.bindNull(13); else statement.bindLong(13, _tmp13);
        final String _tmp14 = __converters.enumToString(entity.getReactionSkipped());
        if (_tmp14 == null) statement.bindNull(14); else statement.bindString(14, _tmp14);
        final LocalAnime _tmpAnime = entity.getAnime();
        if (_tmpAnime != null) {
          statement.bindString(15, _tmpAnime.getId());
          if (_tmpAnime.getSlug() == null) statement.bindNull(16); else statement.bindString(16, _tmpAnime.getSlug());
          if (_tmpAnime.getDescription() == null) statement.bindNull(17); else statement.bindString(17, _tmpAnime.getDescription());
          final String _tmp18 = __converters.stringMapToString(_tmpAnime.getTitles());
          if (_tmp18 == null) statement.bindNull(18); else statement.bindString(18, _tmp18);
          if (_tmpAnime.getCanonicalTitle() == null) statement.bindNull(19); else statement.bindString(19, _tmpAnime.getCanonicalTitle());
          final String _tmp20 = __converters.stringListToString(_tmpAnime.getAbbreviatedTitles());
          if (_tmp20 == null) statement.bindNull(20); else statement.bindString(20, _tmp20);
          if (_tmpAnime.getAverageRating() == null) statement.bindNull(21); else statement.bindString(21, _tmpAnime.getAverageRating());
          if (_tmpAnime.getUserCount() == null) statement.bindNull(22); else statement.bindLong(22, _tmpAnime.getUserCount());
          if (_tmpAnime.getFavoritesCount() == null) statement.bindNull(23); else statement.bindLong(23, _tmpAnime.getFavoritesCount());
          if (_tmpAnime.getPopularityRank() == null) statement.bindNull(24); else statement.bindLong(24, _tmpAnime.getPopularityRank());
          if (_tmpAnime.getRatingRank() == null) statement.bindNull(25); else statement.bindLong(25, _tmpAnime.getRatingRank());
          if (_tmpAnime.getStartDate() == null) statement.bindNull(26); else statement.bindString(26, _tmpAnime.getStartDate());
          if (_tmpAnime.getEndDate() == null) statement.bindNull(27); else statement.bindString(27, _tmpAnime.getEndDate());
          if (_tmpAnime.getNextRelease() == null) statement.bindNull(28); else statement.bindString(28, _tmpAnime.getNextRelease());
          if (_tmpAnime.getTba() == null) statement.bindNull(29); else statement.bindString(29, _tmpAnime.getTba());
          final String _tmp30 = __converters.enumToString(_tmpAnime.getStatus());
          if (_tmp30 == null) statement.bindNull(30); else statement.bindString(30, _tmp30);
          final String _tmp31 = __converters.enumToString(_tmpAnime.getAgeRating());
          if (_tmp31 == null) statement.bindNull(31); else statement.bindString(31, _tmp31);
          if (_tmpAnime.getAgeRatingGuide() == null) statement.bindNull(32); else statement.bindString(32, _tmpAnime.getAgeRatingGuide());
          final Integer _tmp33 = _tmpAnime.getNsfw() == null ? null : (_tmpAnime.getNsfw() ? 1 : 0);
          if (_tmp33 == null) statement.bindNull(33); else statement.bindLong(33, _tmp33);
          if (_tmpAnime.getTotalLength() == null) statement.bindNull(34); else statement.bindLong(34, _tmpAnime.getTotalLength());
          if (_tmpAnime.getEpisodeCount() == null) statement.bindNull(35); else statement.bindLong(35, _tmpAnime.getEpisodeCount());
          if (_tmpAnime.getEpisodeLength() == null) statement.bindNull(36); else statement.bindLong(36, _tmpAnime.getEpisodeLength());
          if (_tmpAnime.getYoutubeVideoId() == null) statement.bindNull(37); else statement.bindString(37, _tmpAnime.getYoutubeVideoId());
          final String _tmp38 = __converters.enumToString(_tmpAnime.getSubtype());
          if (_tmp38 == null) statement.bindNull(38); else statement.bindString(38, _tmp38);
          final RatingFrequencies _tmpAnimeRatingFrequencies = _tmpAnime.getRatingFrequencies();
          if (_tmpAnimeRatingFrequencies != null) {
            if (_tmpAnimeRatingFrequencies.getR2() == null) statement.bindNull(39); else statement.bindString(39, _tmpAnimeRatingFrequencies.getR2());
            if (_tmpAnimeRatingFrequencies.getR3() == null) statement.bindNull(40); else statement.bindString(40, _tmpAnimeRatingFrequencies.getR3());
            if (_tmpAnimeRatingFrequencies.getR4() == null) statement.bindNull(41); else statement.bindString(41, _tmpAnimeRatingFrequencies.getR4());
            if (_tmpAnimeRatingFrequencies.getR5() == null) statement.bindNull(42); else statement.bindString(42, _tmpAnimeRatingFrequencies.getR5());
            if (_tmpAnimeRatingFrequencies.getR6() == null) statement.bindNull(43); else statement.bindString(43, _tmpAnimeRatingFrequencies.getR6());
            if (_tmpAnimeRatingFrequencies.getR7() == null) statement.bindNull(44); else statement.bindString(44, _tmpAnimeRatingFrequencies.getR7());
            if (_tmpAnimeRatingFrequencies.getR8() == null) statement.bindNull(45); else statement.bindString(45, _tmpAnimeRatingFrequencies.getR8());
            if (_tmpAnimeRatingFrequencies.getR9() == null) statement.bindNull(46); else statement.bindString(46, _tmpAnimeRatingFrequencies.getR9());
            if (_tmpAnimeRatingFrequencies.getR10() == null) statement.bindNull(47); else statement.bindString(47, _tmpAnimeRatingFrequencies.getR10());
            if (_tmpAnimeRatingFrequencies.getR11() == null) statement.bindNull(48); else statement.bindString(48, _tmpAnimeRatingFrequencies.getR11());
            if (_tmpAnimeRatingFrequencies.getR12() == null) statement.bindNull(49); else statement.bindString(49, _tmpAnimeRatingFrequencies.getR12());
            if (_tmpAnimeRatingFrequencies.getR13() == null) statement.bindNull(50); else statement.bindString(50, _tmpAnimeRatingFrequencies.getR13());
            if (_tmpAnimeRatingFrequencies.getR14() == null) statement.bindNull(51); else statement.bindString(51, _tmpAnimeRatingFrequencies.getR14());
            if (_tmpAnimeRatingFrequencies.getR15() == null) statement.bindNull(52); else statement.bindString(52, _tmpAnimeRatingFrequencies.getR15());
            if (_tmpAnimeRatingFrequencies.getR16() == null) statement.bindNull(53); else statement.bindString(53, _tmpAnimeRatingFrequencies.getR16());
            if (_tmpAnimeRatingFrequencies.getR17() == null) statement.bindNull(54); else statement.bindString(54, _tmpAnimeRatingFrequencies.getR17());
            if (_tmpAnimeRatingFrequencies.getR18() == null) statement.bindNull(55); else statement.bindString(55, _tmpAnimeRatingFrequencies.getR18());
            if (_tmpAnimeRatingFrequencies.getR19() == null) statement.bindNull(56); else statement.bindString(56, _tmpAnimeRatingFrequencies.getR19());
            if (_tmpAnimeRatingFrequencies.getR20() == null) statement.bindNull(57); else statement.bindString(57, _tmpAnimeRatingFrequencies.getR20());
          } else {
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
          }
          final DBImage _tmpAnimePoster = _tmpAnime.getPosterImage();
          if (_tmpAnimePoster != null) {
            if (_tmpAnimePoster.getTiny() == null) statement.bindNull(58); else statement.bindString(58, _tmpAnimePoster.getTiny());
            if (_tmpAnimePoster.getSmall() == null) statement.bindNull(59); else statement.bindString(59, _tmpAnimePoster.getSmall());
            if (_tmpAnimePoster.getMedium() == null) statement.bindNull(60); else statement.bindString(60, _tmpAnimePoster.getMedium());
            if (_tmpAnimePoster.getLarge() == null) statement.bindNull(61); else statement.bindString(61, _tmpAnimePoster.getLarge());
            if (_tmpAnimePoster.getOriginal() == null) statement.bindNull(62); else statement.bindString(62, _tmpAnimePoster.getOriginal());
            final DBImageMeta _tmpAnimePosterMeta = _tmpAnimePoster.getMeta();
            if (_tmpAnimePosterMeta != null) {
              final DBDimensions _tmpAnimePosterDimensions = _tmpAnimePosterMeta.getDimensions();
              if (_tmpAnimePosterDimensions != null) {
                final DBDimension _tmpAnimePosterTiny = _tmpAnimePosterDimensions.getTiny();
                if (_tmpAnimePosterTiny != null) {
                  if (_tmpAnimePosterTiny.getWidth() == null) statement.bindNull(63); else statement.bindLong(63, _tmpAnimePosterTiny.getWidth());
                  if (_tmpAnimePosterTiny.getHeight() == null) statement.bindNull(64); else statement.bindLong(64, _tmpAnimePosterTiny.getHeight());
                } else {
                  statement.bindNull(63);
                  statement.bindNull(64);
                }
                final DBDimension _tmpAnimePosterSmall = _tmpAnimePosterDimensions.getSmall();
                if (_tmpAnimePosterSmall != null) {
                  if (_tmpAnimePosterSmall.getWidth() == null) statement.bindNull(65); else statement.bindLong(65, _tmpAnimePosterSmall.getWidth());
                  if (_tmpAnimePosterSmall.getHeight() == null) statement.bindNull(66); else statement.bindLong(66, _tmpAnimePosterSmall.getHeight());
                } else {
                  statement.bindNull(65);
                  statement.bindNull(66);
                }
                final DBDimension _tmpAnimePosterMedium = _tmpAnimePosterDimensions.getMedium();
                if (_tmpAnimePosterMedium != null) {
                  if (_tmpAnimePosterMedium.getWidth() == null) statement.bindNull(67); else statement.bindLong(67, _tmpAnimePosterMedium.getWidth());
                  if (_tmpAnimePosterMedium.getHeight() == null) statement.bindNull(68); else statement.bindLong(68, _tmpAnimePosterMedium.getHeight());
                } else {
                  statement.bindNull(67);
                  statement.bindNull(68);
                }
                final DBDimension _tmpAnimePosterLarge = _tmpAnimePosterDimensions.getLarge();
                if (_tmpAnimePosterLarge != null) {
                  if (_tmpAnimePosterLarge.getWidth() == null) statement.bindNull(69); else statement.bindLong(69, _tmpAnimePosterLarge.getWidth());
                  if (_tmpAnimePosterLarge.getHeight() == null) statement.bindNull(70); else statement.bindLong(70, _tmpAnimePosterLarge.getHeight());
                } else {
                  statement.bindNull(69);
                  statement.bindNull(70);
                }
              } else {
                statement.bindNull(63);
                statement.bindNull(64);
                statement.bindNull(65);
                statement.bindNull(66);
                statement.bindNull(67);
                statement.bindNull(68);
                statement.bindNull(69);
                statement.bindNull(70);
              }
            } else {
              statement.bindNull(63);
              statement.bindNull(64);
              statement.bindNull(65);
              statement.bindNull(66);
              statement.bindNull(67);
              statement.bindNull(68);
              statement.bindNull(69);
              statement.bindNull(70);
            }
          } else {
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
          }
          final DBImage _tmpAnimeCover = _tmpAnime.getCoverImage();
          if (_tmpAnimeCover != null) {
            if (_tmpAnimeCover.getTiny() == null) statement.bindNull(71); else statement.bindString(71, _tmpAnimeCover.getTiny());
            if (_tmpAnimeCover.getSmall() == null) statement.bindNull(72); else statement.bindString(72, _tmpAnimeCover.getSmall());
            if (_tmpAnimeCover.getMedium() == null) statement.bindNull(73); else statement.bindString(73, _tmpAnimeCover.getMedium());
            if (_tmpAnimeCover.getLarge() == null) statement.bindNull(74); else statement.bindString(74, _tmpAnimeCover.getLarge());
            if (_tmpAnimeCover.getOriginal() == null) statement.bindNull(75); else statement.bindString(75, _tmpAnimeCover.getOriginal());
            final DBImageMeta _tmpAnimeCoverMeta = _tmpAnimeCover.getMeta();
            if (_tmpAnimeCoverMeta != null) {
              final DBDimensions _tmpAnimeCoverDimensions = _tmpAnimeCoverMeta.getDimensions();
              if (_tmpAnimeCoverDimensions != null) {
                final DBDimension _tmpAnimeCoverTiny = _tmpAnimeCoverDimensions.getTiny();
                if (_tmpAnimeCoverTiny != null) {
                  if (_tmpAnimeCoverTiny.getWidth() == null) statement.bindNull(76); else statement.bindLong(76, _tmpAnimeCoverTiny.getWidth());
                  if (_tmpAnimeCoverTiny.getHeight() == null) statement.bindNull(77); else statement.bindLong(77, _tmpAnimeCoverTiny.getHeight());
                } else {
                  statement.bindNull(76);
                  statement.bindNull(77);
                }
                final DBDimension _tmpAnimeCoverSmall = _tmpAnimeCoverDimensions.getSmall();
                if (_tmpAnimeCoverSmall != null) {
                  if (_tmpAnimeCoverSmall.getWidth() == null) statement.bindNull(78); else statement.bindLong(78, _tmpAnimeCoverSmall.getWidth());
                  if (_tmpAnimeCoverSmall.getHeight() == null) statement.bindNull(79); else statement.bindLong(79, _tmpAnimeCoverSmall.getHeight());
                } else {
                  statement.bindNull(78);
                  statement.bindNull(79);
                }
                final DBDimension _tmpAnimeCoverMedium = _tmpAnimeCoverDimensions.getMedium();
                if (_tmpAnimeCoverMedium != null) {
                  if (_tmpAnimeCoverMedium.getWidth() == null) statement.bindNull(80); else statement.bindLong(80, _tmpAnimeCoverMedium.getWidth());
                  if (_tmpAnimeCoverMedium.getHeight() == null) statement.bindNull(81); else statement.bindLong(81, _tmpAnimeCoverMedium.getHeight());
                } else {
                  statement.bindNull(80);
                  statement.bindNull(81);
                }
                final DBDimension _tmpAnimeCoverLarge = _tmpAnimeCoverDimensions.getLarge();
                if (_tmpAnimeCoverLarge != null) {
                  if (_tmpAnimeCoverLarge.getWidth() == null) statement.bindNull(82); else statement.bindLong(82, _tmpAnimeCoverLarge.getWidth());
                  if (_tmpAnimeCoverLarge.getHeight() == null) statement.bindNull(83); else statement.bindLong(83, _tmpAnimeCoverLarge.getHeight());
                } else {
                  statement.bindNull(82);
                  statement.bindNull(83);
                }
              } else {
                statement.bindNull(76);
                statement.bindNull(77);
                statement.bindNull(78);
                statement.bindNull(79);
                statement.bindNull(80);
                statement.bindNull(81);
                statement.bindNull(82);
                statement.bindNull(83);
              }
            } else {
              statement.bindNull(76);
              statement.bindNull(77);
              statement.bindNull(78);
              statement.bindNull(79);
              statement.bindNull(80);
              statement.bindNull(81);
              statement.bindNull(82);
              statement.bindNull(83);
            }
          } else {
            statement.bindNull(71);
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
            statement.bindNull(77);
            statement.bindNull(78);
            statement.bindNull(79);
            statement.bindNull(80);
            statement.bindNull(81);
            statement.bindNull(82);
            statement.bindNull(83);
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
        }
        final LocalManga _tmpManga = entity.getManga();
        if (_tmpManga != null) {
          statement.bindString(84, _tmpManga.getId());
          if (_tmpManga.getSlug() == null) statement.bindNull(85); else statement.bindString(85, _tmpManga.getSlug());
          if (_tmpManga.getDescription() == null) statement.bindNull(86); else statement.bindString(86, _tmpManga.getDescription());
          final String _tmp87 = __converters.stringMapToString(_tmpManga.getTitles());
          if (_tmp87 == null) statement.bindNull(87); else statement.bindString(87, _tmp87);
          if (_tmpManga.getCanonicalTitle() == null) statement.bindNull(88); else statement.bindString(88, _tmpManga.getCanonicalTitle());
          final String _tmp89 = __converters.stringListToString(_tmpManga.getAbbreviatedTitles());
          if (_tmp89 == null) statement.bindNull(89); else statement.bindString(89, _tmp89);
          if (_tmpManga.getAverageRating() == null) statement.bindNull(90); else statement.bindString(90, _tmpManga.getAverageRating());
          if (_tmpManga.getUserCount() == null) statement.bindNull(91); else statement.bindLong(91, _tmpManga.getUserCount());
          if (_tmpManga.getFavoritesCount() == null) statement.bindNull(92); else statement.bindLong(92, _tmpManga.getFavoritesCount());
          if (_tmpManga.getPopularityRank() == null) statement.bindNull(93); else statement.bindLong(93, _tmpManga.getPopularityRank());
          if (_tmpManga.getRatingRank() == null) statement.bindNull(94); else statement.bindLong(94, _tmpManga.getRatingRank());
          if (_tmpManga.getStartDate() == null) statement.bindNull(95); else statement.bindString(95, _tmpManga.getStartDate());
          if (_tmpManga.getEndDate() == null) statement.bindNull(96); else statement.bindString(96, _tmpManga.getEndDate());
          if (_tmpManga.getNextRelease() == null) statement.bindNull(97); else statement.bindString(97, _tmpManga.getNextRelease());
          if (_tmpManga.getTba() == null) statement.bindNull(98); else statement.bindString(98, _tmpManga.getTba());
          final String _tmp99 = __converters.enumToString(_tmpManga.getStatus());
          if (_tmp99 == null) statement.bindNull(99); else statement.bindString(99, _tmp99);
          final String _tmp100 = __converters.enumToString(_tmpManga.getAgeRating());
          if (_tmp100 == null) statement.bindNull(100); else statement.bindString(100, _tmp100);
          if (_tmpManga.getAgeRatingGuide() == null) statement.bindNull(101); else statement.bindString(101, _tmpManga.getAgeRatingGuide());
          final Integer _tmp102 = _tmpManga.getNsfw() == null ? null : (_tmpManga.getNsfw() ? 1 : 0);
          if (_tmp102 == null) statement.bindNull(102); else statement.bindLong(102, _tmp102);
          if (_tmpManga.getTotalLength() == null) statement.bindNull(103); else statement.bindLong(103, _tmpManga.getTotalLength());
          if (_tmpManga.getChapterCount() == null) statement.bindNull(104); else statement.bindLong(104, _tmpManga.getChapterCount());
          if (_tmpManga.getVolumeCount() == null) statement.bindNull(105); else statement.bindLong(105, _tmpManga.getVolumeCount());
          final String _tmp106 = __converters.enumToString(_tmpManga.getSubtype());
          if (_tmp106 == null) statement.bindNull(106); else statement.bindString(106, _tmp106);
          if (_tmpManga.getSerialization() == null) statement.bindNull(107); else statement.bindString(107, _tmpManga.getSerialization());
          final RatingFrequencies _tmpMangaRatingFrequencies = _tmpManga.getRatingFrequencies();
          if (_tmpMangaRatingFrequencies != null) {
            if (_tmpMangaRatingFrequencies.getR2() == null) statement.bindNull(108); else statement.bindString(108, _tmpMangaRatingFrequencies.getR2());
            if (_tmpMangaRatingFrequencies.getR3() == null) statement.bindNull(109); else statement.bindString(109, _tmpMangaRatingFrequencies.getR3());
            if (_tmpMangaRatingFrequencies.getR4() == null) statement.bindNull(110); else statement.bindString(110, _tmpMangaRatingFrequencies.getR4());
            if (_tmpMangaRatingFrequencies.getR5() == null) statement.bindNull(111); else statement.bindString(111, _tmpMangaRatingFrequencies.getR5());
            if (_tmpMangaRatingFrequencies.getR6() == null) statement.bindNull(112); else statement.bindString(112, _tmpMangaRatingFrequencies.getR6());
            if (_tmpMangaRatingFrequencies.getR7() == null) statement.bindNull(113); else statement.bindString(113, _tmpMangaRatingFrequencies.getR7());
            if (_tmpMangaRatingFrequencies.getR8() == null) statement.bindNull(114); else statement.bindString(114, _tmpMangaRatingFrequencies.getR8());
            if (_tmpMangaRatingFrequencies.getR9() == null) statement.bindNull(115); else statement.bindString(115, _tmpMangaRatingFrequencies.getR9());
            if (_tmpMangaRatingFrequencies.getR10() == null) statement.bindNull(116); else statement.bindString(116, _tmpMangaRatingFrequencies.getR10());
            if (_tmpMangaRatingFrequencies.getR11() == null) statement.bindNull(117); else statement.bindString(117, _tmpMangaRatingFrequencies.getR11());
            if (_tmpMangaRatingFrequencies.getR12() == null) statement.bindNull(118); else statement.bindString(118, _tmpMangaRatingFrequencies.getR12());
            if (_tmpMangaRatingFrequencies.getR13() == null) statement.bindNull(119); else statement.bindString(119, _tmpMangaRatingFrequencies.getR13());
            if (_tmpMangaRatingFrequencies.getR14() == null) statement.bindNull(120); else statement.bindString(120, _tmpMangaRatingFrequencies.getR14());
            if (_tmpMangaRatingFrequencies.getR15() == null) statement.bindNull(121); else statement.bindString(121, _tmpMangaRatingFrequencies.getR15());
            if (_tmpMangaRatingFrequencies.getR16() == null) statement.bindNull(122); else statement.bindString(122, _tmpMangaRatingFrequencies.getR16());
            if (_tmpMangaRatingFrequencies.getR17() == null) statement.bindNull(123); else statement.bindString(123, _tmpMangaRatingFrequencies.getR17());
            if (_tmpMangaRatingFrequencies.getR18() == null) statement.bindNull(124); else statement.bindString(124, _tmpMangaRatingFrequencies.getR18());
            if (_tmpMangaRatingFrequencies.getR19() == null) statement.bindNull(125); else statement.bindString(125, _tmpMangaRatingFrequencies.getR19());
            if (_tmpMangaRatingFrequencies.getR20() == null) statement.bindNull(126); else statement.bindString(126, _tmpMangaRatingFrequencies.getR20());
          } else {
            statement.bindNull(108);
            statement.bindNull(109);
            statement.bindNull(110);
            statement.bindNull(111);
            statement.bindNull(112);
            statement.bindNull(113);
            statement.bindNull(114);
            statement.bindNull(115);
            statement.bindNull(116);
            statement.bindNull(117);
            statement.bindNull(118);
            statement.bindNull(119);
            statement.bindNull(120);
            statement.bindNull(121);
            statement.bindNull(122);
            statement.bindNull(123);
            statement.bindNull(124);
            statement.bindNull(125);
            statement.bindNull(126);
          }
          final DBImage _tmpMangaPoster = _tmpManga.getPosterImage();
          if (_tmpMangaPoster != null) {
            if (_tmpMangaPoster.getTiny() == null) statement.bindNull(127); else statement.bindString(127, _tmpMangaPoster.getTiny());
            if (_tmpMangaPoster.getSmall() == null) statement.bindNull(128); else statement.bindString(128, _tmpMangaPoster.getSmall());
            if (_tmpMangaPoster.getMedium() == null) statement.bindNull(129); else statement.bindString(129, _tmpMangaPoster.getMedium());
            if (_tmpMangaPoster.getLarge() == null) statement.bindNull(130); else statement.bindString(130, _tmpMangaPoster.getLarge());
            if (_tmpMangaPoster.getOriginal() == null) statement.bindNull(131); else statement.bindString(131, _tmpMangaPoster.getOriginal());
            final DBImageMeta _tmpMangaPosterMeta = _tmpMangaPoster.getMeta();
            if (_tmpMangaPosterMeta != null) {
              final DBDimensions _tmpMangaPosterDimensions = _tmpMangaPosterMeta.getDimensions();
              if (_tmpMangaPosterDimensions != null) {
                final DBDimension _tmpMangaPosterTiny = _tmpMangaPosterDimensions.getTiny();
                if (_tmpMangaPosterTiny != null) {
                  if (_tmpMangaPosterTiny.getWidth() == null) statement.bindNull(132); else statement.bindLong(132, _tmpMangaPosterTiny.getWidth());
                  if (_tmpMangaPosterTiny.getHeight() == null) statement.bindNull(133); else statement.bindLong(133, _tmpMangaPosterTiny.getHeight());
                } else {
                  statement.bindNull(132);
                  statement.bindNull(133);
                }
                final DBDimension _tmpMangaPosterSmall = _tmpMangaPosterDimensions.getSmall();
                if (_tmpMangaPosterSmall != null) {
                  if (_tmpMangaPosterSmall.getWidth() == null) statement.bindNull(134); else statement.bindLong(134, _tmpMangaPosterSmall.getWidth());
                  if (_tmpMangaPosterSmall.getHeight() == null) statement.bindNull(135); else statement.bindLong(135, _tmpMangaPosterSmall.getHeight());
                } else {
                  statement.bindNull(134);
                  statement.bindNull(135);
                }
                final DBDimension _tmpMangaPosterMedium = _tmpMangaPosterDimensions.getMedium();
                if (_tmpMangaPosterMedium != null) {
                  if (_tmpMangaPosterMedium.getWidth() == null) statement.bindNull(136); else statement.bindLong(136, _tmpMangaPosterMedium.getWidth());
                  if (_tmpMangaPosterMedium.getHeight() == null) statement.bindNull(137); else statement.bindLong(137, _tmpMangaPosterMedium.getHeight());
                } else {
                  statement.bindNull(136);
                  statement.bindNull(137);
                }
                final DBDimension _tmpMangaPosterLarge = _tmpMangaPosterDimensions.getLarge();
                if (_tmpMangaPosterLarge != null) {
                  if (_tmpMangaPosterLarge.getWidth() == null) statement.bindNull(138); else statement.bindLong(138, _tmpMangaPosterLarge.getWidth());
                  if (_tmpMangaPosterLarge.getHeight() == null) statement.bindNull(139); else statement.bindLong(139, _tmpMangaPosterLarge.getHeight());
                } else {
                  statement.bindNull(138);
                  statement.bindNull(139);
                }
              } else {
                statement.bindNull(132);
                statement.bindNull(133);
                statement.bindNull(134);
                statement.bindNull(135);
                statement.bindNull(136);
                statement.bindNull(137);
                statement.bindNull(138);
                statement.bindNull(139);
              }
            } else {
              statement.bindNull(132);
              statement.bindNull(133);
              statement.bindNull(134);
              statement.bindNull(135);
              statement.bindNull(136);
              statement.bindNull(137);
              statement.bindNull(138);
              statement.bindNull(139);
            }
          } else {
            statement.bindNull(127);
            statement.bindNull(128);
            statement.bindNull(129);
            statement.bindNull(130);
            statement.bindNull(131);
            statement.bindNull(132);
            statement.bindNull(133);
            statement.bindNull(134);
            statement.bindNull(135);
            statement.bindNull(136);
            statement.bindNull(137);
            statement.bindNull(138);
            statement.bindNull(139);
          }
          final DBImage _tmpMangaCover = _tmpManga.getCoverImage();
          if (_tmpMangaCover != null) {
            if (_tmpMangaCover.getTiny() == null) statement.bindNull(140); else statement.bindString(140, _tmpMangaCover.getTiny());
            if (_tmpMangaCover.getSmall() == null) statement.bindNull(141); else statement.bindString(141, _tmpMangaCover.getSmall());
            if (_tmpMangaCover.getMedium() == null) statement.bindNull(142); else statement.bindString(142, _tmpMangaCover.getMedium());
            if (_tmpMangaCover.getLarge() == null) statement.bindNull(143); else statement.bindString(143, _tmpMangaCover.getLarge());
            if (_tmpMangaCover.getOriginal() == null) statement.bindNull(144); else statement.bindString(144, _tmpMangaCover.getOriginal());
            final DBImageMeta _tmpMangaCoverMeta = _tmpMangaCover.getMeta();
            if (_tmpMangaCoverMeta != null) {
              final DBDimensions _tmpMangaCoverDimensions = _tmpMangaCoverMeta.getDimensions();
              if (_tmpMangaCoverDimensions != null) {
                final DBDimension _tmpMangaCoverTiny = _tmpMangaCoverDimensions.getTiny();
                if (_tmpMangaCoverTiny != null) {
                  if (_tmpMangaCoverTiny.getWidth() == null) statement.bindNull(145); else statement.bindLong(145, _tmpMangaCoverTiny.getWidth());
                  if (_tmpMangaCoverTiny.getHeight() == null) statement.bindNull(146); else statement.bindLong(146, _tmpMangaCoverTiny.getHeight());
                } else {
                  statement.bindNull(145);
                  statement.bindNull(146);
                }
                final DBDimension _tmpMangaCoverSmall = _tmpMangaCoverDimensions.getSmall();
                if (_tmpMangaCoverSmall != null) {
                  if (_tmpMangaCoverSmall.getWidth() == null) statement.bindNull(147); else statement.bindLong(147, _tmpMangaCoverSmall.getWidth());
                  if (_tmpMangaCoverSmall.getHeight() == null) statement.bindNull(148); else statement.bindLong(148, _tmpMangaCoverSmall.getHeight());
                } else {
                  statement.bindNull(147);
                  statement.bindNull(148);
                }
                final DBDimension _tmpMangaCoverMedium = _tmpMangaCoverDimensions.getMedium();
                if (_tmpMangaCoverMedium != null) {
                  if (_tmpMangaCoverMedium.getWidth() == null) statement.bindNull(149); else statement.bindLong(149, _tmpMangaCoverMedium.getWidth());
                  if (_tmpMangaCoverMedium.getHeight() == null) statement.bindNull(150); else statement.bindLong(150, _tmpMangaCoverMedium.getHeight());
                } else {
                  statement.bindNull(149);
                  statement.bindNull(150);
                }
                final DBDimension _tmpMangaCoverLarge = _tmpMangaCoverDimensions.getLarge();
                if (_tmpMangaCoverLarge != null) {
                  if (_tmpMangaCoverLarge.getWidth() == null) statement.bindNull(151); else statement.bindLong(151, _tmpMangaCoverLarge.getWidth());
                  if (_tmpMangaCoverLarge.getHeight() == null) statement.bindNull(152); else statement.bindLong(152, _tmpMangaCoverLarge.getHeight());
                } else {
                  statement.bindNull(151);
                  statement.bindNull(152);
                }
              } else {
                statement.bindNull(145);
                statement.bindNull(146);
                statement.bindNull(147);
                statement.bindNull(148);
                statement.bindNull(149);
                statement.bindNull(150);
                statement.bindNull(151);
                statement.bindNull(152);
              }
            } else {
              statement.bindNull(145);
              statement.bindNull(146);
              statement.bindNull(147);
              statement.bindNull(148);
              statement.bindNull(149);
              statement.bindNull(150);
              statement.bindNull(151);
              statement.bindNull(152);
            }
          } else {
            statement.bindNull(140);
            statement.bindNull(141);
            statement.bindNull(142);
            statement.bindNull(143);
            statement.bindNull(144);
            statement.bindNull(145);
            statement.bindNull(146);
            statement.bindNull(147);
            statement.bindNull(148);
            statement.bindNull(149);
            statement.bindNull(150);
            statement.bindNull(151);
            statement.bindNull(152);
          }
        } else {
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
          statement.bindNull(96);
          statement.bindNull(97);
          statement.bindNull(98);
          statement.bindNull(99);
          statement.bindNull(100);
          statement.bindNull(101);
          statement.bindNull(102);
          statement.bindNull(103);
          statement.bindNull(104);
          statement.bindNull(105);
          statement.bindNull(106);
          statement.bindNull(107);
          statement.bindNull(108);
          statement.bindNull(109);
          statement.bindNull(110);
          statement.bindNull(111);
          statement.bindNull(112);
          statement.bindNull(113);
          statement.bindNull(114);
          statement.bindNull(115);
          statement.bindNull(116);
          statement.bindNull(117);
          statement.bindNull(118);
          statement.bindNull(119);
          statement.bindNull(120);
          statement.bindNull(121);
          statement.bindNull(122);
          statement.bindNull(123);
          statement.bindNull(124);
          statement.bindNull(125);
          statement.bindNull(126);
          statement.bindNull(127);
          statement.bindNull(128);
          statement.bindNull(129);
          statement.bindNull(130);
          statement.bindNull(131);
          statement.bindNull(132);
          statement.bindNull(133);
          statement.bindNull(134);
          statement.bindNull(135);
          statement.bindNull(136);
          statement.bindNull(137);
          statement.bindNull(138);
          statement.bindNull(139);
          statement.bindNull(140);
          statement.bindNull(141);
          statement.bindNull(142);
          statement.bindNull(143);
          statement.bindNull(144);
          statement.bindNull(145);
          statement.bindNull(146);
          statement.bindNull(147);
          statement.bindNull(148);
          statement.bindNull(149);
          statement.bindNull(150);
          statement.bindNull(151);
          statement.bindNull(152);
        }
      }
    };
  }

  @Override
  public void insertSingle(final LocalLibraryEntry libraryEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalLibraryEntry.insert(libraryEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LocalLibraryEntry> libraryEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalLibraryEntry.insert(libraryEntries);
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
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLibraryEntry(final String id) {
    DaoStatements.execute(__db, "DELETE FROM library_entries WHERE id = ?", id);
  }

  @Override
  public void deleteLibraryEntries(final Integer status, final String kind) {
    DaoStatements.execute(__db, "DELETE FROM library_entries WHERE (? IS NULL OR status = ?) AND (? IS NULL "
        + "OR (? = 'anime' AND anime_id IS NOT NULL) OR (? = 'manga' AND manga_id IS NOT NULL))", status, status, kind, kind, kind);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
