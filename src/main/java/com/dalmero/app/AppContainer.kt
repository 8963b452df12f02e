/*
 * Builds and holds the app's shared services in one object, all created in field order when it is
 * constructed: session preferences, the Room database, the Retrofit API, and a repository that
 * several of these feed into. Field order matters because the API's interceptor gets the container
 * before construction ends. initSdks is separate and sets up the map, location, search and crash
 * SDKs once, on demand.
 */
package com.dalmero.app

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase.JournalMode
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.tencent.bugly.crashreport.CrashReport
import com.dalmero.app.data.local.DalmeroDatabase
import com.dalmero.app.data.remote.DalmeroApi
import com.dalmero.app.data.repository.AmapPoiGateway
import com.dalmero.app.data.repository.AndroidUpdateInstaller
import com.dalmero.app.data.repository.AppRepository
import com.dalmero.app.data.repository.LocalExportManager
import com.dalmero.app.domain.AccessGuard
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionManager

class AppContainer(val application: Application) {
    val preferences = SessionManager(application)

    // The interceptor reads the stored token through this name.
    @JvmField
    val tokenStore = preferences

    /**
     * Write-ahead logging lets reads run while a write is in progress; a version 1 database is
     * upgraded through MIGRATION_1_2 instead of failing to open.
     */
    val database: DalmeroDatabase = Room.databaseBuilder(application, DalmeroDatabase::class.java, "dalmero_local.db")
        .addMigrations(DalmeroDatabase.MIGRATION_1_2)
        .setJournalMode(JournalMode.WRITE_AHEAD_LOGGING)
        .build()

    // A setting points runs and tests at a backend on this machine.
    val baseUrl: String = System.getProperty("dalmero.api.baseUrl") ?: "https://service.example/api/"

    /**
     * ApiInterceptor gets this container while it is still being built; only fields declared
     * above, such as tokenStore, are assigned by then.
     */
    val api: DalmeroApi = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor(this)).build())
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DalmeroApi::class.java)

    val updateInstaller = AndroidUpdateInstaller(application)

    // The same helper instance is shared by the repository and the export manager.
    val repository = com.google.gson.internal.c_2(1).let { shared ->
        AppRepository(
            application,
            api,
            database.dao(),
            preferences,
            AmapPoiGateway(application),
            shared,
            com.google.gson.internal.c_2(application),
            LocalExportManager(application, database.dao(), shared),
        )
    }

    /**
     * Must stay below repository, which it takes at construction.
     */
    val accessGuard = AccessGuard(repository)

    /**
     * Volatile so a read outside the lock sees a finished initSdks.
     */
    @Volatile
    var initialized = false

    /**
     * Synchronized with the flag: concurrent or repeated calls set up the SDKs once, and a call
     * that throws leaves the flag false so the next call retries.
     */
    @Synchronized
    fun initSdks() {
        if (initialized) return
        // Privacy consent is reported to each of the three SDKs after the map SDK is initialized.
        MapsInitializer.initialize(application.applicationContext)
        MapsInitializer.updatePrivacyShow(application.applicationContext, true, true)
        MapsInitializer.updatePrivacyAgree(application.applicationContext, true)
        AMapLocationClient.updatePrivacyShow(application.applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(application.applicationContext, true)
        ServiceSettings.updatePrivacyShow(application.applicationContext, true, true)
        ServiceSettings.updatePrivacyAgree(application.applicationContext, true)
        val buglyId = "BUGLY_APP_ID"
        // Crash reporting starts only when the id is non-blank.
        if (buglyId.isNotBlank()) {
            CrashReport.initCrashReport(application, buglyId, false)
        }
        initialized = true
    }

}
