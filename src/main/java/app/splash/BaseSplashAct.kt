/*
 * Runs a splash screen that holds back app start behind a policy dialog, an optional storage
 * permission request, a wait for cloud config and a splash ad, and then opens the next activity.
 * onCreate binds the views and either shows PolicyDialog or goes straight to agreeAgreement. That
 * method settles isAgreed, sometimes after polling CloudState off the main thread, and then
 * reaches completeLaunch, either directly or through requestPermissions and finishOnce.
 * completeLaunch calls startLaunch to request the ad, but only once hasShownSplash is set, and
 * calls showContent to run the countdown. The ad callbacks and the end of the countdown both lead
 * into applyAgreement, which hands off to a presenter or to launchMainActivity. Shared flags carry
 * state between these paths, and the isLaunched and isFinishing guards make the ad start and the
 * permission-driven completion run at most once.
 */
package app.splash

import adsdk.base.core.PermissionConfig
import adsdk.base.core.report.PolicyReporter
import adsdk.config.store.IdStore
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.common.lib.core.init.AppContext
import com.helper.permission.Permission
import com.helper.permission.PermissionCallback
import com.helper.permission.PermissionHelper
import app.analytics.events2.EventsKt
import com.weldeza.sdk.ScopeProvider
import com.weldeza.sdk.callback.AdsCallback
import com.weldeza.sdk.core.AppInfo
import com.weldeza.sdk.launch.LaunchState
import com.weldeza.stepcount.R
import com.weldeza.stepcount.base.activity.BaseActivity
import com.weldeza.stepcount.config.SplashConfig
import com.weldeza.stepcount.device.DeviceUtils
import app.process.NetworkUtils
import com.weldeza.stepcount.splash.cloud.CloudState
import com.weldeza.stepcount.splash.dialog.PolicyConfirmDialog
import app.policy.dialog.PolicyDialog
import com.weldeza.stepcount.splash.dialog.SplashNotifier
import com.weldeza.stepcount.store.SpStore
import app.loader.Texts
import com.weldeza.stepcount.tools.HandlerUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.SplashProgressBar

open class BaseSplashAct : BaseActivity() {

    internal var adRequested = false
    /**
     * Set once the first splash-ad show is attempted. Nothing in this class clears it, so
     * loadSplashAd acts at most once per instance.
     */
    private var adLoading = false
    internal var startTime = 0L
    internal var readyToLeave = false
    private var agreementView: TextView? = null
    private var splashHelper: ActivityTracker? = null
    internal var isNavigating = false
    @Volatile
    internal var isLaunched = false
    private var contentGroup: Group? = null
    private var loadingGroup: Group? = null
    private var presenter: PreloadPresenter? = null
    private var launchTime = 0L
    private var adView: SplashProgressBar? = null
    internal var hasShownSplash = false
    @Volatile
    private var isFinishing = false
    internal var showAgreement = false
    private var adContainer: FrameLayout? = null
    /**
     * Caches views by id for findCachedView. Ids whose lookup returned null are not stored and are
     * searched again next time.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var entryTag: String = Texts.decode("")

    @Volatile
    internal var isAgreed = true

    /**
     * Defaults to 18000 ms. agreeAgreement and showContent both overwrite it before it is used.
     */
    private var splashDuration = 18000L

    open fun isLongSplash(): Boolean {
        return false
    }

    open fun isColdStart(): Boolean {
        return false
    }

    /**
     * Left empty so that a back press does not close the splash screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupFullscreen()
        splashHelper = ActivityTracker(this)

        // The flag is read with a default of true. When it is true it is written back as false, so
        // later reads of that key return false.
        showAgreement = SpStore.getBoolean(Texts.decode(""), true)
        if (showAgreement) {
            SpStore.putBoolean(Texts.decode(""), false)
        }
        AppContext.init(application)
        setContentView(R.layout.activity_splash)
        entryTag = Texts.decode(if (LaunchState.getInstance().isEnabled()) "" else "")
        initViews()
        // When ActivityStack is not enabled, the policy dialog decides the flow. Otherwise the
        // flow continues as if the policy had already been agreed.
        if (!ActivityStack.enabled()) {
            showAgreementDialog()
        } else {
            agreeAgreement(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashHelper?.release()
        // Empties the ad container so that views added by the ad loader are detached along with
        // the activity.
        val frameLayout = findCachedView(R.id.ad_container) as FrameLayout?
        frameLayout?.removeAllViews()
        LaunchState.getInstance().setEnabled(false)
        AppInfo.ads().cancelDelayed()
    }

    // Key code 4 is the back key; it is swallowed on the splash screen
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == 4) {
            return true
        }
        return super.onKeyDown(i, keyEvent)
    }

    /**
     * Swallows the release of the back key as well, so neither half of the key event reaches
     * super.
     */
    override fun onKeyUp(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == 4) {
            return true
        }
        return super.onKeyUp(i, keyEvent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A reused instance gets a new intent, so the tag is recomputed from the current
        // LaunchState.
        entryTag = Texts.decode(if (LaunchState.getInstance().isEnabled()) "" else "")
    }

    override fun onPause() {
        super.onPause()
        // Pauses the countdown bar while the activity is hidden; onResume continues it.
        adView?.stop()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onStop() {
        super.onStop()
        splashHelper?.report(
            SpStore.getBoolean(Texts.decode(""), true),
            LaunchState.getInstance().isEnabled()
        )
    }

    override fun onWindowFocusChanged(z: Boolean) {
        super.onWindowFocusChanged(z)
        if (z) {
            // Reapplies the fullscreen flags, which can be lost while the window is out of focus.
            setupFullscreen()
        }
    }

    /**
     * Runs when the ad fails or closes, and when the countdown ends without an ad on screen. The
     * presenter field is never assigned here, so a presenter exists only when a subclass overrides
     * getPresenter.
     */
    fun applyAgreement() {
        if (getPresenter() != null) {
            getPresenter()?.start(isAgreed)
        } else {
            launchMainActivity()
        }
    }

    @Synchronized
    fun finishOnce() {
        if (isFinishing) {
            return
        }
        isFinishing = true
        completeLaunch()
    }

    open fun isAdDisabled(): Boolean {
        return false
    }

    fun requestPermissions() {
        val permissionHelper = PermissionHelper.get(this)
        // On API 28 or lower, legacy or old devices ask for one extra permission in addition to
        // the storage group.
        if (Build.VERSION.SDK_INT <= 28 && (DeviceUtils.isLegacy() || DeviceUtils.isOld())) {
            permissionHelper.permission(Texts.decode(""))
            permissionHelper.permissions(Permission.Group.STORAGE)
        } else {
            permissionHelper.permissions(Permission.Group.STORAGE)
        }
        // A grant and a denial lead to the same result: the screen may leave either way.
        permissionHelper.request(object : PermissionCallback {
            override fun onGranted(list: List<String>?, z: Boolean) {
                readyToLeave = true
                finishOnce()
            }

            override fun onDenied(list: List<String>?, z: Boolean) {
                readyToLeave = true
                finishOnce()
            }
        })
    }

    fun initViews() {
        EventsKt.logDetailedEvent(Texts.decode(""), null, null, null, null, null, null, null, entryTag, null, null)
        loadingGroup = findViewById(R.id.loading_group)
        contentGroup = findViewById(R.id.content_group)
        adView = findViewById(R.id.ad_view)
        agreementView = findViewById(R.id.agreement_view)
        adContainer = findViewById(R.id.ad_container)
        // Tapping the agreement view forces the same completion step that agreeAgreement uses.
        agreementView?.setOnClickListener { completeLaunch() }
    }

    open fun isDisabledType(i: Int): Boolean {
        return false
    }

    fun onProgressComplete() {
        // Returns until the bar reaches 100, so intermediate progress updates are ignored.
        if ((adView?.progress ?: 0) < 100) {
            return
        }
        adView?.reset()

        // isNavigating is set once an ad has been shown. From then on the ad's own close or fail
        // callback navigates, not the countdown.
        if (!isNavigating) {
            if (!adLoading) {
                loadSplashAd()
            }
            applyAgreement()
        }
    }

    fun completeLaunch() {
        // startLaunch runs only after agreeAgreement has set hasShownSplash. showContent runs
        // regardless.
        if (hasShownSplash) {
            startLaunch()
        }
        showContent()
    }

    fun loadSplashAd() {
        // The show is skipped when one is already loading, when isAgreed is true, or during a
        // LaunchState-enabled launch.
        if (!adLoading && !isAgreed && !LaunchState.getInstance().isEnabled()) {
            adLoading = true
            if (AppInfo.config().isReady() && AppInfo.config().isEnabled()) {
                AppInfo.ads().preload()
                AppInfo.ads().show()
            }
        }
    }

    fun launchMainActivity() {
        // When LaunchState is enabled, the activity simply finishes and returns to what was
        // underneath it, instead of opening a new page.
        if (LaunchState.getInstance().isEnabled()) {
            finish()
            return
        }
        if (!isAgreed) {
            // Time since startLaunch recorded launchTime; it is zero-based only if startLaunch
            // ran.
            val elapsed = System.currentTimeMillis() - launchTime
            val str = Texts.decode(if (isNavigating) "" else "")
            EventsKt.logSummaryEvent(
                Texts.decode(""), null, null, null, null, null, str, null, null, null,
                Texts.decode(""), null, null, null, elapsed
            )
        }
        val intent = Intent()
        val target: Class<*> = if (isAgreed) AppInfo.pages().mainClass() else AppInfo.config().splashClass()
        intent.component = ComponentName(packageName, target.name)
        // When no activity resolves, nothing is started and the splash stays open.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            finish()
        }
    }

    // 0/1: splash ad for a fresh or returning user, 2: hot launch, 3: other types
    fun resolveMode(i: Int): Int {
        // Example: showAgreement is false, LaunchState is disabled, and the id is 0, which gives
        // 1. With the same state and an id of 5, the result is 3.
        if (showAgreement) {
            return if (i == 0) 0 else 3
        }
        if (LaunchState.getInstance().isEnabled()) {
            return 2
        }
        return if (i == 0) 1 else 3
    }

    fun startLaunch(z: Boolean = false) {
        // With no network this method does nothing. showContent handles the offline case instead.
        if ((NetworkUtils.Companion).isNetworkConnected(this)) {
            if (isLaunched) {
                return
            }
            isLaunched = true
            // This becomes the start point for the elapsed time that launchMainActivity logs.
            launchTime = System.currentTimeMillis()
            requestSplashAd(z)

            // These extra ad steps run only when isAgreed is false and the launch is not
            // LaunchState-enabled.
            if (!isAgreed && !LaunchState.getInstance().isEnabled()) {
                if (AppInfo.config().isPreloadEnabled()) {
                    AppInfo.ads().set(1)
                    AppInfo.ads().animate()
                }
                if (AppInfo.config().isReady() && !AppInfo.config().isEnabled()) {
                    AppInfo.ads().applyAd()
                    AppInfo.ads().launch()
                }
            }
        }
    }

    fun requestSplashAd(z: Boolean) {
        val mode = resolveMode(IdStore.getId())
        // Mode 3 requests are dropped when a subclass turns ads off through isAdDisabled.
        if (mode == 3 && isAdDisabled()) {
            return
        }
        AppInfo.ads().load(mode, z, findCachedView(R.id.ad_container) as FrameLayout?, 1, object : AdsCallback() {
            override fun onFail(str: String?, str2: String?) {
                super.onFail(str, str2)
                applyAgreement()
            }

            override fun onShown() {
                super.onShown()
                // Marking navigation here stops onProgressComplete from calling applyAgreement a
                // second time while the ad is on screen.
                isNavigating = true
                loadSplashAd()
            }

            override fun onClosed() {
                super.onClosed()
                applyAgreement()
            }
        })
    }

    fun showContent() {
        loadingGroup?.visibility = View.VISIBLE
        // Offline: the content group appears after 5000 ms, the bar only preloads, and no
        // countdown starts.
        if (!(NetworkUtils.Companion).isNetworkConnected(this)) {
            HandlerUtilsKt.runDelayed(5000L) {
                contentGroup?.visibility = View.VISIBLE
            }
            adView?.preload()
            return
        }
        contentGroup?.visibility = View.GONE
        splashHelper?.onLoaded()
        EventsKt.logTextEvent(Texts.decode(""), null)
        val duration = SplashConfig.splashTimeout()
        splashDuration = duration
        // The countdown runs one second longer than the configured timeout. For example, a 3000 ms
        // timeout gives a 4000 ms countdown, after which onProgressComplete runs.
        adView?.startCountdown(duration + 1000L) { onProgressComplete() }
    }

    fun preloadAd() {
        if (LaunchState.getInstance().isEnabled()) {
            return
        }
        val id = IdStore.getId()
        if (isDisabledType(id)) {
            return
        }
        val mode = resolveMode(id)
        if (mode == 3 && isAdDisabled()) {
            return
        }
        // Records that a preload happened. agreeAgreement later passes this flag to startLaunch.
        adRequested = true
        AppInfo.ads().preloadSplash(mode, findCachedView(R.id.ad_container) as FrameLayout?, 1)
    }

    fun showAgreementDialog() {
        PolicyDialog(this) { agreed ->
            if (agreed) {
                ActivityStack.set(true)
                agreeAgreement()
                PolicyReporter.reportAgree()
                EventsKt.logSummaryEvent(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            } else {
                EventsKt.logSummaryEvent(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                // Declining opens a confirmation dialog, and its callback finishes the activity.
                PolicyConfirmDialog(this) { finish() }.show()
                EventsKt.logTextEvent(Texts.decode(""), null)
            }
        }.show()
        PolicyReporter.reportShow()
        EventsKt.logTextEvent(Texts.decode(""), null)
    }

    fun setupFullscreen() {
        window?.setFlags(1024, 1024)
        val decorView = window?.decorView
        decorView?.systemUiVisibility = 2822
    }

    /**
     * Open so that subclasses can change the lookup. Repeated calls for the same id return the
     * cached view.
     */
    open fun findCachedView(i: Int): View? {
        var view = viewCache[i]
        if (view == null) {
            view = findViewById(i)
            if (view != null) {
                viewCache[i] = view
            }
        }
        return view
    }

    // Waits in the background for the cloud config, polling every 500 ms up to the given timeout
    suspend fun waitWPCloud(timeout: Long): Boolean {
        // Returns false as soon as the config is loaded, and true if the timeout runs out first.
        // Example: with a 1200 ms timeout, the checks happen at 0, 500 and 1000 ms, and the loop
        // exits when waited reaches 1500. A timeout of 0 or less skips the loop and returns true.
        var result = true
        withContext(Dispatchers.Default) {
            var waited = 0L
            while (waited < timeout) {
                if (CloudState.isLoaded() == true) {
                    result = false
                    break
                }
                delay(500L)
                waited += 500L
            }
        }
        return result
    }

    fun agreeAgreement(z: Boolean = false) {
        SplashNotifier.notifyObservers(0)

        // Subclass hook that runs before any state is read or the timer starts.
        onPreLaunch()

        val isFinishingState = AppInfo.userState().isFinishing()

        startTime = System.currentTimeMillis()

        // startTime and this duration both feed the cloud wait and the elapsed time it logs.
        splashDuration = if (isLongSplash()) 5000L else SplashConfig.splashTimeout()
        if (showAgreement) {
            EventsKt.logDetailedEvent(Texts.decode(""), null, null, null, null, null, splashDuration, null, null, null, null)
        }
        if (isFinishingState) {
            preloadAd()
            ScopeProvider.scope(Texts.decode("")).launch {
                // Runs off the main thread through waitWPCloud, so isAgreed changes only when the
                // wait ends.
                isAgreed = waitWPCloud(splashDuration)
                if (isAgreed && isColdStart()) {
                    isAgreed = false
                }
                val elapsed = System.currentTimeMillis() - startTime
                if (CloudState.isLoaded() != true) {
                    val str = Texts.decode(if (showAgreement) "" else "")
                    EventsKt.logSummaryEvent(
                        Texts.decode(""), null, null, null, null, null, null, null, null, str,
                        Texts.decode(""), null, null, null, elapsed
                    )
                }
                AppInfo.ads().prepare()
                withContext(Dispatchers.Main) {
                    // Launches the ad only if the screen is already allowed to leave and nothing
                    // has launched yet. Otherwise a later completeLaunch reaches startLaunch
                    // through the now-set hasShownSplash.
                    if (readyToLeave && !isLaunched) {
                        hasShownSplash = true
                        startLaunch(adRequested)
                    }
                }
            }
        } else {
            SpStore.putBoolean(Texts.decode(""), true)
            EventsKt.logDetailedEvent(
                Texts.decode(""), null, null, null, null, null, null, null,
                Texts.decode(""), null, Texts.decode("")
            )
            // In this branch isFinishingState is false, so isAgreed becomes false right away and
            // no cloud wait happens.
            isAgreed = isFinishingState
            hasShownSplash = true
            SplashNotifier.notifyObservers(1)
        }
        // In the waiting branch, the coroutine may not have assigned isAgreed yet, so this check
        // can see the earlier value.
        if (PermissionConfig.isRequired() && !isAgreed) {
            requestPermissions()
        } else {
            readyToLeave = true
            completeLaunch()
        }
    }

    /**
     * Empty by default; subclasses can add work that runs just before the launch decision.
     */
    open fun onPreLaunch() {
    }

    open fun getPresenter(): PreloadPresenter? {
        return presenter
    }

    companion object {
        init {
            Texts.decode("")
        }
    }
}
