/*
 * Shows this music section's devices only while a wired or Bluetooth A2DP output is present, and
 * decides when to offer a Bluetooth-connect permission prompt. refreshDeviceState turns audio
 * monitoring on when the device list is non-empty and the entitlement is enabled. Turning it on
 * reads the current outputs, sets the headset and A2DP flags, and registers a receiver for
 * Bluetooth and headset-plug broadcasts. updateAudioState combines those values into isActive,
 * which getDevices and findDeviceEntry check. promptIfGranted retires the prompt by setting flag
 * 8192 once the permission request succeeds.
 */
package app.ui

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.util.SwitchCaseException

class NearbyDevicesMusicSection(
    uv: HeaderItem,
    i4hz: ConfigHolder,
    i: CoroutineScope,
    private val context: Context,
    private val settingsStore: CoroutineContextHolder,
    private val bluetoothSettings: AppSearchIndex,
    private val appSettings: AppSettings,
    private val permissionChecker: PermissionChecker,
    colorPalette: ColorPalette2,
    private val actionQueue: ScreenStackController,
    private val eventBus: IntegrationEventBus,
    private val permissionDelegate: PermissionDelegate,
    private val promptStore: PromptStore,
    private val lifecycleTracker: LifecycleTracker
) : BaseSection(uv, i), SesameIntegrationCallbacks, AudioSection, PromptHandler {

    /**
     * Taken once from the config holder; onFeedChanged compares incoming feeds against this same
     * list.
     */
    private val devices: FeedList = (i4hz as AppWidgetHolder).devices
    /**
     * Set only by updateAudioState: true while monitoring is on and a wired or A2DP output is
     * present.
     */
    private var isActive: Boolean = false

    /**
     * Holds "devices non-empty and entitlement enabled" and is recomputed only in
     * refreshDeviceState.
     */
    private var audioMonitoringEnabled = false
    /**
     * Null when audio support is off or the service cast fails; registerAudioReceiver then treats
     * both outputs as absent.
     */
    private val audioManager = if (FeatureFlags.audioSupported) {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    } else null
    var hasWiredHeadset = false
    var hasBluetoothA2dp = false
    /**
     * Guards register and unregister so each happens once, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var audioReceiverRegistered = false

    private val audioReceiver = AlarmReceiver(4, this)

    override fun getDevices(): Collection<NamedAsset> {
        // An inactive section reports no devices without clearing the underlying list.
        if (!isActive) return emptyList()
        return devices as Collection<NamedAsset>
    }

    init {
        ResultHelper.register(bluetoothSettings, this)
        (colorPalette as ColorPalette2Holder).bindings.sectionRegistry.registerSection(this)
    }

    override fun startAudioMonitoring() {
        registerAudioReceiver()
    }

    /**
     * Only unregisters; audioMonitoringEnabled stays set, so a later startAudioMonitoring can
     * register again.
     */
    override fun stopAudioMonitoring() {
        if (audioReceiverRegistered) {
            context.unregisterReceiver(audioReceiver)
            audioReceiverRegistered = false
        }
    }

    override fun onFeedChanged(feeds: FeedList) {
        // Skips the refresh when the feeds match the current devices.
        if (!CoroutineLauncher2.isChanged(feeds, this.devices)) return
        refreshDeviceState()
    }

    override fun onDeviceListChanged(result: SesameInitResult) {
        refreshDeviceState()
    }

    override fun isEnabled(kind: ScreenKind): Boolean {
        when (kind) {
            ScreenKind.MEDIA_SECTION_PERMISSION_PROMPT -> {
                // The prompt applies only when monitoring is on, BLUETOOTH_CONNECT is denied and
                // flag 8192 is clear; for example, all three hold → true.
                if (!audioMonitoringEnabled) return false
                if (!needsBluetoothConnectPermission()) return false
                // 8192 marks the prompt as already handled
                if ((permissionDelegate as PermissionDelegateImpl).hasFlag(8192L)) return false
                return true
            }
            else -> throw SwitchCaseException(kind)
        }
    }

    override fun createDialog(kind: ScreenKind, uxde: CardContext): ConfirmDialog {
        when (kind) {
            ScreenKind.MEDIA_SECTION_PERMISSION_PROMPT -> {
                return uxde.builder.build(uxde, R.string.dialog_permission_required_nearby_devices_music, title = R.string.button_more, iconRes = R.drawable.ic_ip_cat_music, listener = ActionDispatcher(22, this))
            }
            else -> throw SwitchCaseException(kind)
        }
    }

    override fun findDeviceEntry(key: NamedAsset): CoroutineTaskQueue.LaunchEntry? {
        if (!isActive) return null
        val index = CollectionUtils.indexOf(devices as Iterable<NamedAsset>, key)
        // The entry pairs the key's position in devices with the current lifecycleTracker count.
        return if (index >= 0) DeviceEntry(index, key, lifecycleTracker.count) else null
    }

    fun updateAudioState() {
        // Example: monitoring on, A2DP false, wired true → true; with monitoring off the result is
        // false whatever outputs exist.
        val shouldBeActive = audioMonitoringEnabled && (hasBluetoothA2dp || hasWiredHeadset)
        if (isActive == shouldBeActive) return
        isActive = shouldBeActive
        // Listeners hear only real transitions, so repeated calls with the same inputs do nothing.
        changeListener.notifyChanged(devices)
    }

    suspend fun requestBluetoothPermission(granted: Boolean): Boolean {
        val deferred = (settingsStore as DialogManagerImpl).awaitResult(null, RequestBlock(this, permissionGranted = granted, deferred = 4))
        return deferred == DialogResult.POSITIVE
    }

    suspend fun checkAndRequestPermissions(force: Boolean): Boolean {
        val isEnabled = (bluetoothSettings as EntitlementProvider).enabled
        val result = if (isEnabled && !devices.isEmpty() && needsBluetoothConnectPermission()) {
            requestBluetoothPermission(force)
        } else {
            (settingsStore as DialogManagerImpl).awaitResult(null, RequestBlock2(isEnabled, this, force))
        }
        // The permission is checked again after the dialog returns. Example: entitlement enabled,
        // permission still denied, POSITIVE → true; if the permission was granted meanwhile, false
        // even on POSITIVE.
        return isEnabled && needsBluetoothConnectPermission() && result == DialogResult.POSITIVE
    }

    fun needsBluetoothConnectPermission(): Boolean {
        // With the flag off, the permission is never treated as needed, so isEnabled hides the
        // prompt.
        if (!FeatureFlags.bluetoothConnectRequired) return false
        return (permissionChecker as PermissionCheckerImpl).isDenied("android.permission.BLUETOOTH_CONNECT")
    }

    fun refreshDeviceState() {
        val isEnabled = devices.isNotEmpty() && (bluetoothSettings as EntitlementProvider).enabled
        // Acting only on transitions keeps receiver registration in step with the monitoring
        // state.
        if (audioMonitoringEnabled == isEnabled) return
        audioMonitoringEnabled = isEnabled
        if (isEnabled) {
            registerAudioReceiver()
        } else {
            if (audioReceiverRegistered) {
                context.unregisterReceiver(audioReceiver)
                audioReceiverRegistered = false
            }
        }
        // isEnabled depends on audioMonitoringEnabled, so prompt visibility is re-evaluated on
        // every transition.
        eventBus.update(ScreenKind.MEDIA_SECTION_PERMISSION_PROMPT, this)
    }

    suspend fun checkBluetoothConnectPermission(): Boolean {
        // Reports success without any request when the flag is off.
        if (!FeatureFlags.bluetoothConnectRequired) return true
        val granted = (permissionChecker as PermissionCheckerImpl).requestPermission("android.permission.BLUETOOTH_CONNECT")
        // Passing false leaves flag 8192 alone and only re-evaluates the prompt, which may now be
        // hidden if the permission was granted.
        setPromptShown(false)
        return granted
    }

    fun registerAudioReceiver() {
        // Does nothing when already registered or when monitoring is off.
        if (audioReceiverRegistered || !audioMonitoringEnabled) return

        var currentWired = false
        var currentA2dp = false
        // Reads the outputs present now, so both flags are correct before the receiver is
        // registered.
        val outputDevices = if (FeatureFlags.audioSupported && audioManager != null) AudioDevices.getOutputDevices(audioManager) else null

        if (outputDevices != null) {
            // 3/4: wired headset/headphones, 8: Bluetooth A2DP
            val types = outputDevices.map { it.type }.toSet()
            if (types.contains(3) || types.contains(4)) currentWired = true
            if (types.contains(8)) currentA2dp = true
        }

        // Each flag change calls updateAudioState, which notifies only if isActive actually flips.
        if (currentWired != hasWiredHeadset) {
            hasWiredHeadset = currentWired
            updateAudioState()
        }
        if (currentA2dp != hasBluetoothA2dp) {
            hasBluetoothA2dp = currentA2dp
            updateAudioState()
        }

        val filter = IntentFilter().apply {
            addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
            addAction("android.intent.action.HEADSET_PLUG")
        }
        context.registerReceiver(audioReceiver, filter)
        audioReceiverRegistered = true
    }

    fun setPromptShown(flag: Boolean) {
        // Passing true sets the flag so isEnabled returns false from then on.
        if (flag) {
            (permissionDelegate as PermissionDelegateImpl).setFlag(8192L)
        }
        eventBus.update(ScreenKind.MEDIA_SECTION_PERMISSION_PROMPT, this)
    }

    companion object {
        @JvmStatic
        suspend fun promptIfGranted(section: NearbyDevicesMusicSection, flag: Boolean) {
            // Navigates and retires the prompt only on a granted permission; if it is denied, the
            // prompt stays eligible.
            if (section.checkBluetoothConnectPermission()) {
                section.actionQueue.navigateTo(PromptAction(flag, section.promptStore.count))
                section.setPromptShown(true)
            }
        }
    }
}
