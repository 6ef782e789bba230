package io.github.obvilia.kitsune.di

import androidx.room.Room
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.domain.database.LocalDatabase
import io.github.obvilia.kitsune.domain.repository.KitsuApi
import io.github.obvilia.kitsune.domain.repository.SearchRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The database, the service's client (its address is the string kitsu_base_url, or the system property kitsune.baseUrl). */
val appModule = module {
    single { Room.databaseBuilder(androidContext(), LocalDatabase::class.java, "kitsune.db").build() }
    single {
        KitsuApi(System.getProperty("kitsune.baseUrl") ?: androidContext().getString(R.string.kitsu_base_url), get())
    }
    single { SearchRepository(get()) }
}
