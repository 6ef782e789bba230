package io.github.obvilia.kitsune

import android.os.Looper
import androidx.lifecycle.LiveData
import io.github.obvilia.kitsune.domain.model.common.media.AnimeSubtype
import io.github.obvilia.kitsune.domain.model.database.LocalAnime
import org.robolectric.Shadows.shadowOf

fun anime(id: String, title: String, episodeCount: Int? = 12) = LocalAnime(
    id, title.lowercase().replace(' ', '-'), "About $title", mapOf("en" to title), title, emptyList(), "80.5", null,
    100, 10, 1, 1, "2020-04-01", null, null, null, null, null, null, false, null, null, null, episodeCount, 24, null,
    AnimeSubtype.TV
)

/** The first value the live data takes, waiting on the main looper for the database's background query. */
fun <T> LiveData<T>.awaitValue(): T? {
    var result: Result<T?>? = null
    observeForever { result = Result.success(it) }
    val deadline = System.currentTimeMillis() + 5000
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return result!!.getOrThrow()
}
