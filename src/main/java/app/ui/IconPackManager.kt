/*
 * Remembers which icon pack the user chose, storing its package name, label and version in
 * SharedPreferences, and turns that package into a loaded pack object on demand. Loading reads the
 * pack on Dispatchers.IO and wraps it in one of two pack types, chosen by the runtime type of what
 * was read. Up to two loaded packs are kept in an LRU cache, guarded by a coroutine mutex. A
 * separate cache of IconPackSource objects is read through methods synchronized on this instance.
 * setIconPack writes the preferences, notifies packStore and then empties both caches, while
 * clearIconPackCache empties them and leaves the preferences alone.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * componentsProvider is the only constructor parameter not kept as a property; it is used once, in
 * the init block, to register this instance.
 */
class IconPackManager(
    val context: Context,
    private val preferences: SharedPreferences,
    private val loader: ThemeManager,
    private val packStore: CallbackMarker,
    private val packResolver: IconLoader,
    private val appSearchIndex: AppSearchIndex,
    componentsProvider: ComponentsProvider
) : ConfigChangeObserver, BitmapCache {
    /**
     * Holds IconPackSource objects per package and is read only through the synchronized
     * getCachedIconPack. It is built with this manager while the constructor is still running, so
     * at that moment iconCache and mutex below are not yet initialized.
     */
    private val packCache = IconPackCache(this)
    /**
     * Holds LoadedPack results keyed by package name. android.util.LruCache counts each entry as 1
     * by default, so at most two packs stay loaded. After loading p1, p2 and then p3, the least
     * recently used p1 is evicted, and a later request for p1 loads it again.
     */
    private val iconCache = LruCache<String, LoadedPack>(2)
    /**
     * Held across the cache lookup, the IO read and the put in loadIconPack. Two concurrent
     * requests for one package therefore load it once, but any request, even a cache hit, waits
     * while another package is loading. clearIconPackCache and setIconPack do not take it.
     */
    private val mutex = Mutex()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the caches and the
     * mutex above already exist if the registry calls back into this object during registration.
     */
    init {
        componentsProvider.configObserverRegistry.register(this)
    }

    /**
     * Returns the cached LoadedPack, or loads and caches it. A null result from loadPackage is not
     * stored, so every later call for that package reads it again. For example, if callers A and B
     * ask for p at once, A takes the lock, misses, loads and puts, and B then takes the lock and
     * gets A's object from iconCache.
     */
    suspend fun loadIconPack(packageName: String): LoadedPack? = mutex.withLock {
        // A hit also marks the entry as most recently used, so this pack is not the next one
        // evicted.
        iconCache[packageName] ?: run {
            // also runs only for a non-null pack, so put never receives a null value, which
            // LruCache rejects.
            loadPackage(packageName)?.also { iconCache.put(packageName, it) }
        }
    }

    /**
     * Falls back to the icon_pack_none string when no label is stored. That is the state after
     * setIconPack(null), because putString with a null value removes the key.
     */
    fun getIconPackLabel(): String =
        preferences.getString("dralalio.launcher.key.ICON_PACK_LABEL", null)
            ?: context.getString(R.string.icon_pack_none)

    /**
     * Drops both the IconPackSource cache and the loaded LoadedPack cache. The chosen pack stored in
     * preferences is left unchanged, so the next load reads the same package again.
     */
    override fun clearIconPackCache() {
        // Neither eviction takes the mutex. A loadIconPack that is already loading when this runs
        // still puts its result into iconCache afterwards.
        packCache.evictAll()
        iconCache.evictAll()
    }

    /**
     * Synchronized on this instance, the same monitor as getCachedIconPack, which it calls
     * re-entrantly. Returns null when no package is stored or when packCache gives null for it. It
     * never loads a pack itself.
     */
    @Synchronized
    fun getCurrentIconPack(): IconPackSource? = getCachedIconPack(getCurrentPackageName())

    /**
     * Returns null until a pack is chosen, and again after setIconPack(null); setIconPack is the
     * only writer of this key shown here.
     */
    fun getCurrentPackageName() = preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)

    /**
     * Picks a wrapper by the runtime type of the pack read on IO; any other type gives null. In
     * the ComponentsSource branch, ComponentsLoader.loadComponents runs outside withContext, on
     * the caller's dispatcher. pack.components becomes two maps, package name to icon and icon to
     * component, dropping entries that do not unflatten. toMap keeps the last of duplicate keys.
     * So if components c1 and c2 of package p use icons i1 and i2, the first map holds only p to
     * i2, while the second holds both i1 to c1 and i2 to c2.
     */
    private suspend fun loadPackage(packageName: String) =
        when (val pack = withContext(Dispatchers.IO) { context.readIconPack(packageName) }) {
            is IconHolder -> {
                // package name -> display label of well-known apps
                val appLabels = mapOf(
                    "dralalio.launcher" to "Niagara Launcher",
                    "com.android.vending" to "Google Play",
                    "com.samsung.android.game.gamehome" to "Samsung Game Launcher",
                    "org.jellyfin.mobile" to "Jellyfin",
                    "com.patreon.android" to "Patreon",
                    "com.jio.myjio" to "MyJio",
                    "com.vivo.website" to "vivo.com",
                    "com.samsung.sree" to "Samsung Global Goals",
                    "com.mi.android.globalminusscreen" to "App vault",
                    "com.motorola.motodisplay" to "Moto Display",
                    "sen.drafting" to "Drafting",
                    "sen.typinghero" to "Text Expander (Typing Hero)",
                    "android.apps.wellbeing" to "Digital Wellbeing",
                    "com.google.android.apps.safetyhub" to "Personal Safety",
                    "com.ashwhale.sepush.eskom" to "Loadshedding",
                    "com.google.android.apps.betterbug" to "Android Beta Feedback",
                    "com.android.stk" to "SIM Toolkit",
                    "com.samsung.android.app.reminder" to "Reminder",
                    "org.joinmastodon.android" to "Mastodon",
                    "com.myairtelapp" to "Airtel",
                    "com.medium.reader" to "Medium",
                    "com.epicgames.fortnite" to "Fortnite",
                    "com.samsung.android.arzone" to "Samsung AR Zone",
                    "com.samsung.android.app.spage" to "Samsung Free",
                    "tw.nekomimi.nekogram" to "Nekogram",
                    "com.android.egg" to "Android Easter Egg",
                    "com.digilocker.android" to "DigiLocker",
                    "com.mventus.selfcare.activity" to "Vi",
                    "com.realme.link" to "realme Link",
                    "com.thetileapp.tile" to "Tile",
                    "com.samsung.android.smartsuggestions" to "Smart Suggestions",
                    "com.alphainventor.filemanager" to "File Manager",
                    "com.instagram.barcelona" to "Threads",
                    "~pwa.intelligence" to "The Intelligence Insider",
                    "com.whatsapp" to "WhatsApp",
                    "com.android.chrome" to "Google Chrome",
                    "com.spotify.music" to "Spotify",
                    "com.google.android.youtube" to "YouTube",
                    "com.google.android.gm" to "Gmail",
                    "com.instagram.android" to "Instagram",
                    "com.google.android.dialer" to "Phone by Google",
                    "com.facebook.katana" to "Facebook",
                    "com.facebook.orca" to "Messenger",
                    "com.google.android.apps.maps" to "Google Maps",
                    "com.google.android.googlequicksearchbox" to "Google",
                    "com.google.android.apps.messaging" to "Messages",
                    "com.twitter.android" to "X (ex Twitter)",
                    "org.telegram.messenger" to "Telegram",
                    "com.discord" to "Discord",
                    "com.google.android.apps.photos" to "Google Photos",
                    "com.netflix.mediaclient" to "Netflix",
                    "com.snapchat.android" to "Snapchat",
                    "com.zhiliaoapp.musically" to "TikTok",
                    "com.microsoft.office.outlook" to "Microsoft Outlook",
                    "com.reddit.frontpage" to "Reddit",
                    "com.sec.android.gallery3d" to "Samsung Gallery",
                    "com.google.android.calendar" to "Google Calendar",
                    "com.google.android.apps.youtube.music" to "YouTube Music",
                    "org.thoughtcrime.securesms" to "Signal",
                    "com.amazon.mShop.android.shopping" to "Amazon Shopping",
                    "com.google.android.keep" to "Google Keep",
                    "com.google.android.deskclock" to "Clock",
                    "com.google.android.apps.magazines" to "Google News",
                    "org.mozilla.firefox" to "Firefox",
                    "tv.twitch.android.app" to "Twitch",
                    "com.sec.android.app.sbrowser" to "Samsung Internet",
                    "com.microsoft.teams" to "Microsoft Teams",
                    "com.pinterest" to "Pinterest",
                    "com.brave.browser" to "Brave Browser",
                    "com.amazon.avod.thirdpartyclient" to "Amazon Prime Video",
                    "com.google.android.apps.docs" to "Google Drive",
                    "com.google.android.calculator" to "Google Calculator",
                    "com.google.android.apps.translate" to "Google Translate",
                    "com.truecaller" to "Truecaller",
                    "com.sec.android.app.popupcalculator" to "Samsung Calculator",
                    "com.waze" to "Waze",
                    "com.Slack" to "Slack",
                    "com.linkedin.android" to "LinkedIn",
                    "com.microsoft.emmx" to "Microsoft Edge",
                    "com.google.android.apps.nbu.files" to "Files by Google",
                    "com.sec.android.app.myfiles" to "Samsung My Files",
                    "com.google.android.apps.tachyon" to "Google Meet",
                    "com.disney.disneyplus" to "Disney+",
                    "com.nianticlabs.pokemongo" to "Pok\u00e9mon GO",
                    "com.google.android.apps.chromecast.app" to "Google Home",
                    "com.duckduckgo.mobile.android" to "DuckDuckGo",
                    "com.miui.calculator" to "Xiaomi Calculator",
                    "com.facebook.lite" to "Facebook Lite",
                    "com.duolingo" to "Duolingo",
                    "com.amazon.kindle" to "Amazon Kindle",
                    "com.activision.callofduty.shooter" to "Call of Duty Mobile",
                    "com.oneplus.gallery" to "OnePlus Gallery",
                    "com.samsung.android.app.notes" to "Samsung Notes",
                    "com.google.android.apps.nbu.paisa.user" to "Google Pay",
                    "com.opera.browser" to "Opera Browser",
                    "com.samsung.android.email.provider" to "Samsung Email",
                    "org.videolan.vlc" to "VLC for Android",
                    "com.google.android.contacts" to "Contacts",
                    "com.ubercab" to "Uber",
                    "jp.naver.line.android" to "LINE",
                    "com.whatsapp.w4b" to "WhatsApp Business",
                    "com.google.android.apps.classroom" to "Google Classroom",
                    "com.viber.voip" to "Viber",
                    "com.google.android.apps.authenticator2" to "Google Authenticator",
                    "com.mobilemaker.reddit" to "Boost for reddit",
                    "us.zoom.videomeetings" to "Zoom",
                    "com.tencent.mm" to "WeChat",
                    "com.google.android.apps.podcasts" to "Google Podcasts",
                    "com.audible.application" to "Audible",
                    "com.amazon.mp3" to "Amazon Music",
                    "com.mi.android.globalFileexplorer" to "Xiaomi File Manager",
                    "com.google.android.play.games" to "Google Play Games",
                    "au.com.shiftyjelly.pocketcasts" to "Pocket Casts",
                    "com.oneplus.mms" to "OnePlus Messages",
                    "com.supercell.clashroyale" to "Clash Royale",
                    "com.binance.dev" to "Binance",
                    "com.shazam.android" to "Shazam",
                    "com.valvesoftware.android.steam.community" to "Steam",
                    "com.supercell.clashofclans" to "Clash of Clans",
                    "notion.id" to "Notion",
                    "com.alibaba.aliexpresshd" to "AliExpress",
                    "com.mxtech.videoplayer.ad" to "MX Player",
                    "com.phonepe.app" to "PhonePe",
                    "com.microsoft.skydrive" to "Microsoft OneDrive",
                    "com.azure.authenticator" to "Microsoft Authenticator",
                    "com.hbo.hbonow" to "HBO Max",
                    "com.ebay.mobile" to "eBay",
                    "com.mercadolibre" to "Mercado Libre",
                    "com.soundcloud.android" to "SoundCloud",
                    "com.google.android.apps.fitness" to "Google Fit",
                    "com.nu.production" to "Nubank",
                    "com.mojang.minecraftpe" to "Minecraft",
                    "com.vivaldi.browser" to "Vivaldi Browser",
                    "com.samplecoder.reddit_sync.pro" to "Sync for Reddit (Pro)",
                    "ml.readerdev.infinityforreddit" to "Infinity for Reddit",
                    "com.mobile.legends" to "Mobile Legends",
                    "com.google.android.apps.walletnfcrel" to "Google Wallet",
                    "com.chess" to "Chess",
                    "com.tinder" to "Tinder",
                    "org.mozilla.fenix" to "Firefox Nightly",
                    "com.samsung.knox.securefolder" to "Secure Folder",
                    "com.x8bit.bitwarden" to "Bitwarden",
                    "com.tencent.mobileqq" to "QQ",
                    "com.philips.lighting.hue2" to "Philips Hue",
                    "com.taobao.taobao" to "Taobao",
                    "com.appwright.android.reddit" to "rif is fun for Reddit",
                    "net.one97.paytm" to "Paytm",
                    "com.readdle.spark" to "Spark Mail",
                    "io.homeassistant.companion.android" to "Home Assistant",
                    "org.mozilla.firefox_beta" to "Firefox Beta",
                    "com.devhd.feedly" to "Feedly",
                    "ch.protonmail.android" to "Proton Mail",
                    "free.reddit.news" to "Relay for reddit",
                    "org.mozilla.focus" to "Firefox Focus",
                    "com.samplecoder.reddit_sync" to "Sync for Reddit",
                    "reddit.news" to "Relay for reddit (Pro)",
                    "com.eg.android.AlipayGphone" to "Alipay",
                    "org.thunderdog.challegram" to "Telegram X",
                    "com.appwright.android.redditdonation" to "rif is fun golden platinum",
                    "com.textra" to "Textra SMS",
                    "com.paypal.android.p2pmobile" to "PayPal",
                    "com.urbandroid.sleep" to "Sleep as Android",
                    "ninja.sesame.app.edge" to "Sesame Search",
                    "com.bumble.app" to "Bumble",
                    "com.bereal.ft" to "BeReal.",
                    "pl.solidexplorer2" to "Solid Explorer",
                    "com.kiwibrowser.browser" to "Kiwi Browser",
                    "com.aspiro.tidal" to "TIDAL Music",
                    "in.startv.hotstar" to "Hotstar",
                    "com.miHoYo.GenshinImpact" to "Genshin Impact",
                    "com.fitbit.FitbitMobile" to "Fitbit",
                    "com.bilibili.app.in" to "bilibili",
                    "com.microsoft.todos" to "Microsoft To Do",
                    "com.revolut.revolut" to "Revolut",
                    "com.amazon.dee.app" to "Amazon Alexa",
                    "com.google.android.apps.docs.editors.sheets" to "Google Sheets",
                    "com.apple.android.music" to "Apple Music",
                    "com.ubercab.eats" to "Uber Eats",
                    "com.chrome.beta" to "Chrome Beta",
                    "com.garmin.android.apps.connectmobile" to "Garmin Connect",
                    "eu.faircode.email" to "FairEmail",
                    "com.google.ar.lens" to "Google Lens",
                    "in.swiggy.android" to "Swiggy",
                    "com.simplemobiletools.gallery.pro" to "Simple Gallery Pro",
                    "o.o.joey" to "Joey for Reddit",
                    "com.todoist" to "Todoist",
                    "com.samsung.android.app.watchmanager" to "Galaxy Wearable (Samsung Gear)",
                    "com.opera.gx" to "Opera GX",
                    "com.google.android.apps.tasks" to "Google Tasks",
                    "com.plexapp.android" to "Plex",
                    "com.flipkart.android" to "Flipkart",
                    "com.google.android.apps.googlevoice" to "Google Voice",
                    "com.imdb.mobile" to "IMDb",
                    "com.sec.android.app.shealth" to "Samsung Health",
                    "com.grindrapp.android" to "Grindr",
                    "com.application.zomato" to "Zomato",
                    "com.microsoft.office.onenote" to "Microsoft OneNote",
                    "com.grabtaxi.passenger" to "Grab Superapp",
                    "com.facebook.mlite" to "Messenger Lite",
                    "com.authy.authy" to "Authy",
                    "ch.threema.app" to "Threema",
                    "com.tumblr" to "Tumblr",
                    "com.google.android.apps.docs.editors.docs" to "Google Docs",
                    "com.microsoft.office.officehubrow" to "Microsoft 365 (Office)",
                    "com.google.android.videos" to "Google TV",
                    "org.zwanoo.android.speedtest" to "Speedtest by Ookla",
                    "com.google.android.apps.paidtasks" to "Google Opinion Rewards",
                    "com.google.android.apps.subscriptions.red" to "Google One",
                    "com.niksoftware.snapseed" to "Snapseed",
                    "com.github.android" to "GitHub",
                    "com.google.android.apps.books" to "Google Play Books",
                    "com.google.android.apps.googleassistant" to "Google Assistant",
                    "com.sony.songpal.mdr" to "Sony",
                    "com.airbnb.android" to "Airbnb",
                    "com.xiaomi.smarthome" to "Xiaomi Home",
                    "com.adobe.lrmobile" to "Lightroom",
                    "com.venmo" to "Venmo",
                    "com.adobe.reader" to "Adobe Acrobat Reader",
                    "com.booking" to "Booking.com",
                    "com.sec.android.app.voicenote" to "Samsung Voice Recorder",
                    "com.adobe.scan.android" to "Adobe Scan",
                    "com.samsung.android.oneconnect" to "SmartThings",
                    "org.wikipedia" to "Wikipedia",
                    "com.strava" to "Strava",
                    "org.kustom.widget" to "KWGT Kustom Widget Maker",
                    "com.google.android.apps.photosgo" to "Gallery",
                    "com.microsoft.bing" to "Bing",
                    "com.xiaomi.hm.health" to "Zepp Life",
                    "com.audiodev.audioplayer" to "Poweramp Music Player (Trial)",
                    "com.dropbox.android" to "Dropbox",
                    "com.canva.editor" to "Canva",
                    "com.dd.doordash" to "DoorDash",
                    "com.oneplus.filemanager" to "OnePlus File Manager",
                    "com.google.android.inputmethod.latin" to "Gboard",
                    "com.ticktick.task" to "TickTick",
                    "net.zedge.android" to "ZEDGE",
                    "com.scee.psxandroid" to "PlayStation App",
                    "com.microsoft.office.word" to "Microsoft Word",
                    "com.digibites.accubattery" to "Accu Battery",
                    "com.Splitwise.SplitwiseMobile" to "Splitwise",
                    "com.google.android.apps.adm" to "Google Find My Device",
                    "com.termux" to "Termux",
                    "com.chase.sig.android" to "Chase Mobile",
                    "com.olacabs.customer" to "Ola",
                    "ch.protonvpn.android" to "Proton VPN",
                    "com.microsoft.office.officelens" to "Microsoft Lens",
                    "com.microsoft.xboxone.smartglass" to "Xbox",
                    "com.dreamplug.androidapp" to "CRED",
                    "deezer.android.app" to "Deezer",
                    "eu.toolsmith.sdm" to "SD Maid",
                    "com.teslacoilsw.launcher" to "Nova Launcher",
                    "com.squareup.cash" to "Cash App",
                    "com.skype.raider" to "Skype",
                    "com.lazada.android" to "Lazada",
                    "com.google.android.apps.kids.familylink" to "Google Family Link",
                    "com.ideashower.readitlater.pro" to "Pocket",
                    "com.intsig.camscanner" to "CamScanner",
                    "com.google.android.apps.dynamite" to "Google Chat",
                    "de.hafas.android.db" to "DB Navigator",
                    "com.ingka.ikea.app" to "IKEA",
                    "com.crunchyroll.crunchyroid" to "Crunchyroll",
                    "com.oneplus.note" to "OnePlus Notes",
                    "com.tuya.smartlife" to "Smart Life",
                    "com.huawei.health" to "Huawei Health",
                    "com.deepl.mobiletranslator" to "DeepL Translate",
                    "com.sirma.mobile.bible.android" to "YouVersion Bible App",
                    "com.lastpass.lpandroid" to "LastPass Password Manager",
                    "com.lemon.lvoverseas" to "CapCut",
                    "com.microsoft.office.excel" to "Microsoft Excel",
                    "com.sec.android.app.music" to "Samsung Music",
                    "mega.privacy.android.app" to "MEGA",
                    "com.bt.bms" to "BookMyShow",
                    "com.ebay.kleinanzeigen" to "Kleinanzeigen",
                    "org.lichess.mobileapp" to "lichess",
                    "com.myntra.android" to "Myntra",
                    "com.samsung.android.spay" to "Samsung Wallet (Samsung Pay)",
                    "com.picsart.studio" to "Picsart",
                    "com.etsy.android" to "Etsy",
                    "com.goodreads" to "Goodreads",
                    "de.dhl.paket" to "Post & DHL",
                    "com.yahoo.mobile.client.android.mail" to "Yahoo Mail"
                )
                // appLabels is a local, so it is rebuilt on every IconHolder load, and the same
                // instance goes to both CategorizedIconPack and IconHolderPack. The three category
                // titles are passed in the order apps, app categories, game categories. They are
                // read from resources at load time and stay fixed in the cached object until it is
                // evicted.
                IconHolderPack(
                    pack, CategorizedIconPack(
                        context,
                        packResolver,
                        appLabels,
                        arrayListOf(
                            context.getString(R.string.anycons_category_apps),
                            context.getString(R.string.anycons_category_app_categories),
                            context.getString(R.string.anycons_category_game_categories)
                        )
                    ),
                    appLabels
                )
            }

            is ComponentsSource ->
                ComponentIconPack(
                    pack,
                    ComponentsLoader.loadComponents(context, pack.iconSource, packResolver),
                    pack.components.mapNotNull { (component, icon) ->
                        component.unflattenComponentName()?.let { it.packageName to icon }
                    }.toMap(),
                    pack.components.mapNotNull { (component, icon) ->
                        component.unflattenComponentName()?.let { icon to it }
                    }.toMap(),
                )

            else -> null
        }

    /**
     * Returns null when no package is stored. Otherwise it goes through loadIconPack, so it shares
     * that method's cache and mutex.
     */
    suspend fun loadCurrentIconPack() = getCurrentPackageName()?.let { loadIconPack(it) }

    /**
     * A null packageName returns null without touching packCache. This lookup is guarded by the
     * instance monitor, not by the coroutine mutex that loadIconPack uses.
     */
    @Synchronized
    fun getCachedIconPack(packageName: String?): IconPackSource? =
        packageName?.let { packCache[it] }

    /**
     * Stores the chosen pack, or clears the choice when pack is null, then notifies packStore and
     * empties both caches.
     */
    fun setIconPack(pack: PackDetails?) {
        // Throws IllegalArgumentException, before anything is written, when pack is non-null,
        // pack.isValid is true and appSearchIndex.isActive() is false. A null pack, or one whose
        // isValid is false, always passes.
        require(!(pack != null && pack.isValid) || appSearchIndex.isActive())
        // androidx edit with its default commit = false applies the three writes together. They
        // are visible in memory at once and written to disk in the background.
        preferences.edit {
            // Writing null removes the key, so after a clear getCurrentPackageName and
            // loadCurrentIconPack both return null.
            putString("dralalio.launcher.key.ICON_PACK_PACKAGE", pack?.packageName)
            putString("dralalio.launcher.key.ICON_PACK_LABEL", pack?.label)
            // A null pack stores version 0L rather than removing the key, so the version entry
            // stays present after the choice is cleared.
            putLong("dralalio.launcher.key.ICON_PACK_VERSION", pack?.version ?: 0L)
        }
        // Sent after the edit, so a listener that reads the preferences sees the new package,
        // label and version. It is sent before the caches below are emptied.
        packStore.notifyChange("icon_pack_changed")
        // Both caches are cleared so that no LoadedPack or IconPackSource built for the previous
        // package is served after the switch.
        packCache.evictAll()
        // Like clearIconPackCache, this eviction does not take the mutex.
        iconCache.evictAll()
    }

    companion object
}
