/*
 * Application subclass that builds the app's shared services at startup: an encrypted preference
 * store, a settings delegate over it, a scheduler provider and a view-model factory that takes
 * both. The order matters, because each of these needs the ones created before it. It then builds
 * the Room database once, keeps it in AppDatabase's companion, and seeds default tags if the tag
 * table is empty. It also fills three shared lists of number strings, starts AppsFlyer, sets the
 * Facebook client token and records the first install time.
 */
package com.solvatra.healthrate.health

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.ads.AdAppApplication
import app.settings.SettingsContract
import app.settings.SettingsDelegate
import app.model.TagModel
import app.settings.store.EncryptedPreferenceStore
import app.settings.store.PreferenceStore
import app.scheduler.DefaultSchedulerProvider
import app.scheduler.SchedulerProvider
import app.ui.base.ViewModelFactory
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.solvatra.healthrate.health.database.AppDatabase

open class App: AdAppApplication() {
     lateinit var preferencesHelper: PreferenceStore
     lateinit var dataManager: SettingsContract
     lateinit var scheduler: SchedulerProvider
     lateinit var viewModelFactory: ViewModelFactory

     var database: AppDatabase? = null

    var doubleState: MutableLiveData<Double> = MutableLiveData(0.0)
    var textState: MutableLiveData<String> = MutableLiveData("")

    var labelState: MutableLiveData<String> = MutableLiveData("")

    override fun onCreate() {
        super.onCreate()
        // The instance is set before anything else, so getInstance hands back this object rather
        // than constructing another.
        instance = this
        preferencesHelper = EncryptedPreferenceStore(
            this,
            "BaseAndroidAA"
        )
        scheduler = DefaultSchedulerProvider()
        dataManager = SettingsDelegate(preferencesHelper)
        viewModelFactory = ViewModelFactory(dataManager, scheduler)
        // The database is built only when the companion holds none. allowMainThreadQueries lets
        // the tag read and inserts below run on this main-thread call.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                val buildingBd =
                    Room.databaseBuilder(applicationContext, AppDatabase::class.java, "AppDatabase")
                buildingBd.allowMainThreadQueries()
                AppDatabase.instance = buildingBd.build()
            }
        }
        database = AppDatabase.instance

        // i runs from 20 to 300. numberOptions and extendedOptions each get 281 entries
        // ("20".."300"), and shortOptions gets 181 ("20".."200"). These are companion lists that
        // are appended to and never cleared.
        var i = 20
        while (i < 301){
            numberOptions.add(i.toString())
            extendedOptions.add(i.toString())
            if (i<201) shortOptions.add(i.toString())
            i ++
        }

         // The !! throws if the database or the tag list is null. Tags are inserted only when the
         // table is empty, so the defaults are added once.
         val size = database?.getCategoryDao()?.getTags()?.size!!
        if (size <= 0) {
            database?.getCategoryDao()?.addTag(TagModel("Left"))
            database?.getCategoryDao()?.addTag(TagModel("Right"))
            database?.getCategoryDao()?.addTag(TagModel("Nightmare"))
            database?.getCategoryDao()?.addTag(TagModel("Diet"))
            database?.getCategoryDao()?.addTag(TagModel("Lazy"))
            database?.getCategoryDao()?.addTag(TagModel("Run"))
            database?.getCategoryDao()?.addTag(TagModel("Melt"))
            database?.getCategoryDao()?.addTag(TagModel("Crazy"))
            database?.getCategoryDao()?.addTag(TagModel("Signature"))
        }

         val afDevKey = getString(R.string.app_flyer)
         val afInstance = AppsFlyerLib.getInstance()
        afInstance.init(afDevKey, null, this)
        afInstance.start(this)

         FacebookSdk.setClientToken(getString(R.string.facebook_client_token))

        // installTime is written only while it still holds 0, so it keeps the first launch time.
        if (dataManager.installTime == 0L)
            dataManager.installTime = System.currentTimeMillis()
    }
    companion object {
        @JvmField
        var instance: App? = null
        @JvmStatic
        fun getInstance(): App {
            // This returns the object registered in onCreate, or a new App if none has been stored
            // yet.
            if (instance == null) {
                instance = App()
            }
            return instance!!
        }
        /**
         * These lists are filled by the loop in onCreate and shared process-wide as companion
         * fields.
         */
        var numberOptions = mutableListOf<String>()
        var extendedOptions = mutableListOf<String>()
        var shortOptions = mutableListOf<String>()
    }

}
