/*
 * Starts one global Koin container when the process starts, with the application context and the
 * three modules that injection resolves from.
 */
package io.github.obvilia.kitsune

import android.app.Application
import io.github.obvilia.kitsune.di.appModule
import io.github.obvilia.kitsune.di.repositoryModule
import io.github.obvilia.kitsune.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class KitsuneApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin fails while a global Koin exists, so any earlier one is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@KitsuneApplication)
            modules(appModule, repositoryModule, viewModelModule)
        }
    }
}
