package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.google.protobuf.ByteString
import com.ironsource.adqualitysdk.sdk.StringFog
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class WebViewEventHandler() : ViewCommandReceiver, EventCallbacks {

    // The argument is not used.
    constructor(ignored: Int) : this()

    open fun onPaused() {}

    open fun onFlagsChanged(flags: Int) {}

    open fun onFlagsChangedAt(flags: Int, timestamp: Long) {}

    open fun onProgress(progress: Long) {}

    open fun onVisibilityChanged(visibility: Long) {}

    open fun onStateChanged(state: Int) {}

    open fun onRequestCompleted(code: Int, latecyMs: Long, statusCode: Long) {}

    open fun onResourceLoaded(resourceBytesCount: Long) {}

    open fun onAcceptError(acceptError: Long) {}

    open fun onFinished(finished: CompletionInfo?) {}

    open fun onFatalError(fatal: FatalErrorInfo?, event: EventDetails?) {}

    open fun onStarted() {}

    open fun onEvent(event: EventDetails?) {}

    open fun onStopped() {}

    override fun onWebViewResult(payload: JSONObject?,
        webView: WebView?,
        callback: ResultCallback?,
        target: Any?) {
        this.handleWebViewResult(payload, webView, callback, target as View?)
    }

    override fun onViewAction(payload: JSONObject?, view: View?, target: Any?) {
        this.handleViewAction(payload, view as WebView?, target as View?)
    }

    override fun onViewResult(payload: JSONObject?,
        view: View?,
        callback: ResultCallback?,
        target: Any?) {
        this.handleViewResult(payload, view as WebView?, callback, target as View?)
    }

    override fun onViewMessage(payload: JSONObject?, view: View?, target: Any?) {
        this.handleViewMessage(payload, view as WebView?, target as View?)
    }

    override fun onViewUpdate(payload: JSONObject?, view: View?, target: Any?) {
        this.handleViewUpdate(payload, view as WebView?, target as View?)
    }

    override fun onViewCommand(payload: JSONObject?, view: View?, target: Any?) {
        this.handleViewCommand(payload, view as WebView?, target as View?)
    }

    override fun onViewQuery(
        payload: JSONObject?,
        view: View?,
        callback: QueryCallback?,
        target: Any?
    ) {
        this.handleViewQuery(payload, view as WebView?, callback, target as View?)
    }

    override fun onWebViewMessage(payload: JSONObject?,
        webView: WebView?,
        target: Any?) {
        this.handleWebViewMessage(payload, webView, target as View?)
    }

    abstract fun handleViewMessage(payload: JSONObject?,
        webView: WebView?,
        target: View?)

    abstract fun handleWebViewMessage(payload: JSONObject?,
        webView: WebView?,
        target: View?)

    abstract fun handleViewAction(payload: JSONObject?,
        webView: WebView?,
        target: View?)

    abstract fun handleWebViewResult(payload: JSONObject?,
        webView: WebView?,
        callback: ResultCallback?,
        target: View?)

    abstract fun handleViewCommand(payload: JSONObject?,
        webView: WebView?,
        target: View?)

    abstract fun handleViewQuery(
        payload: JSONObject?,
        webView: WebView?,
        callback: QueryCallback?,
        target: View?
    )

    abstract fun handleViewResult(payload: JSONObject?,
        webView: WebView?,
        callback: ResultCallback?,
        target: View?)

    abstract fun handleViewUpdate(
        payload: JSONObject?,
        webView: WebView?,
        target: View?
    )
    companion object {
        const val DEFAULT_INDEX: Int = 0

        @JvmField
        val NAME_RESOLUTION_DELAYED = OptionKey("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", 3.toByte())

        @JvmField
        val STATE_REG = NamedSymbol("STATE_REG", 5.toByte(), false)

        @JvmField
        val STATE_COMPLETED = NamedSymbol("STATE_COMPLETED", 5.toByte(), false)

        @JvmField
        val STATE_CANCELLED = NamedSymbol("STATE_CANCELLED", 5.toByte(), false)

        @JvmField
        val NO_RESULT = NamedSymbol("NO_RESULT", 5.toByte(), false)

        init {
            NamedSymbol("PARAM_CLAUSE_0", 5.toByte(), false)
        }

        @JvmField
        val DEFAULT_PARAMS = DefaultParamsProvider(6.toByte())

        @JvmField
        val TINK_KMS_AEAD_KEY_PARSER: ClassParserEntry =
            ClassParserEntry(KmsAeadParams::class.java, KmsParserFunctions(27.toByte()))

        @JvmField
        val TINK_KMS_AEAD_KEY_TEMPLATE: TypeUrlTemplateEntry =
            TypeUrlTemplateEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", KmsAeadFunctions(26.toByte()))

        @JvmField
        val TINK_KMS_AEAD_KEY_SERIALIZER: ClassSerializerEntry =
            ClassSerializerEntry(KmsAeadKeyData::class.java, KmsAeadFunctions(27.toByte()))

        @JvmField
        val TINK_KMS_AEAD_KEY_MANAGER: TypeUrlManagerEntry =
            TypeUrlManagerEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", KmsManagerFunctions(27.toByte()))

        @JvmField
        val TINK_X_AES_GCM_KEY_PARSER: ClassParserEntry =
            ClassParserEntry(XAesGcmParams::class.java, XAesGcmParserFunctions(24.toByte()))

        @JvmField
        val TINK_X_AES_GCM_KEY_TEMPLATE: TypeUrlTemplateEntry =
            TypeUrlTemplateEntry("type.googleapis.com/google.crypto.tink.XAesGcmKey", XAesGcmTemplateFunctions(23.toByte()))

        @JvmField
        val TINK_X_AES_GCM_KEY_SERIALIZER: ClassSerializerEntry =
            ClassSerializerEntry(XAesGcmKeyData::class.java, XAesGcmSerializerFunctions(24.toByte()))

        @JvmField
        val TINK_X_AES_GCM_KEY_MANAGER: TypeUrlManagerEntry =
            TypeUrlManagerEntry("type.googleapis.com/google.crypto.tink.XAesGcmKey", XAesGcmManagerFunctions(24.toByte()))

        @JvmField
        @Volatile
        var cachedBinding: CachedComponent? = null

        @JvmField
        @Volatile
        var cachedEncoder: CachedComponent? = null

        @JvmField
        @Volatile
        var cachedDecoder: CachedComponent? = null

        @JvmField
        @Volatile
        var cachedVerifier: CachedComponent? = null

        @JvmField
        @Volatile
        var cachedSigner: CachedComponent? = null

        @JvmField
        @Volatile
        var cachedScope: CachedComponent? = null

        /**
         * Checks the equality of two objects, descending into arrays, lists and maps.
         *
         * Doubles and floats are compared by value, with `NaN` equal to `NaN`.
         */
        @JvmStatic
        fun deepEquals(array1: Any?, array2: Any?): Boolean {
            if (array1 === array2) return true
            if (array1 == null || array2 == null) return false
            if (array1 is ByteArray && array2 is ByteArray) {
                return Arrays.equals(array1, array2)
            }
            if (array1 is IntArray && array2 is IntArray) {
                return Arrays.equals(array1, array2)
            }
            if (array1 is LongArray && array2 is LongArray) {
                return Arrays.equals(array1, array2)
            }
            if (array1 is DoubleArray && array2 is DoubleArray) {
                if (array1.size == array2.size) {
                    for (index in array1.indices) {
                        if (!doubleEquals(array1[index], array2[index])) return false
                    }
                    return true
                }
            } else if (array1 is FloatArray && array2 is FloatArray) {
                if (array1.size == array2.size) {
                    for (index in array1.indices) {
                        if (!floatEquals(array1[index], array2[index])) return false
                    }
                    return true
                }
            } else if (array1 is Array<*> && array2 is Array<*>) {
                if (array1.size == array2.size) {
                    for (index in array1.indices) {
                        if (!deepEquals(array1[index], array2[index])) return false
                    }
                    return true
                }
            } else if (array1 is List<*> && array2 is List<*>) {
                if (array1.size == array2.size) {
                    val iterator1 = array1.iterator()
                    val iterator2 = array2.iterator()
                    while (iterator1.hasNext() && iterator2.hasNext()) {
                        if (!deepEquals(iterator1.next(), iterator2.next())) return false
                    }
                    return true
                }
            } else if (array1 is Map<*, *> && array2 is Map<*, *>) {
                if (array1.size == array2.size) {
                    for (entry in array1.entries) {
                        val key = entry.key
                        val iterator = array2.entries.iterator()
                        var match: Map.Entry<*, *>
                        do {
                            if (!iterator.hasNext()) return false
                            match = iterator.next()
                        } while (!deepEquals(key, match.key))
                        if (!deepEquals(entry.value, match.value)) return false
                    }
                    return true
                }
            } else {
                if (array1 is Double && array2 is Double) {
                    val value1: Double = array1.toDouble()
                    val value2: Double = array2.toDouble()
                    return doubleEquals(value1, value2)
                }
                if (array1 is Float && array2 is Float) {
                    val value1: Float = array1.toFloat()
                    val value2: Float = array2.toFloat()
                    return floatEquals(value1, value2)
                }
                return array1 == array2
            }
            return false
        }

        /**
         * Calculates the hash code for an object, including deep hash codes for the contents of
         * arrays, lists and maps. Zero doubles and floats hash alike whatever their sign.
         */
        @JvmStatic
        fun deepHashCode(array: Any?): Int {
            if (array == null) return 0
            if (array is ByteArray) return Arrays.hashCode(array)
            if (array is IntArray) return Arrays.hashCode(array)
            if (array is LongArray) return Arrays.hashCode(array)
            if (array is DoubleArray) {
                var result = 1
                for (element in array) {
                    val normalized = if (element == 0.0) 0.0 else element
                    val bits = normalized.toBits()
                    result = result * 31 + (bits xor (bits ushr 32)).toInt()
                }
                return result
            }
            if (array is FloatArray) {
                var result = 1
                for (element in array) {
                    val normalized = if (element == 0.0f) 0.0f else element
                    result = result * 31 + normalized.toBits()
                }
                return result
            }
            if (array is Array<*>) {
                var result = 1
                for (element in array) result = result * 31 + deepHashCode(element)
                return result
            }
            if (array is List<*>) {
                var result = 1
                for (element in array) result = result * 31 + deepHashCode(element)
                return result
            }
            if (array is Map<*, *>) {
                var result = 0
                for (entry in array.entries) {
                    val keyHash = deepHashCode(entry.key) * 31
                    result += deepHashCode(entry.value) xor keyHash
                }
                return result
            }
            if (array is Double) {
                val doubleValue: Double = array.toDouble()
                val bits = (if (doubleValue != 0.0) doubleValue else 0.0).toBits()
                return (bits xor (bits ushr 32)).toInt()
            }
            if (array is Float) {
                val floatValue: Float = array.toFloat()
                return (if (floatValue != 0.0f) floatValue else 0.0f).toBits()
            }
            return array.hashCode()
        }

        @JvmStatic
        fun doubleEquals(d1: Double, d2: Double): Boolean {
            val d1Normal = if (d1 == 0.0) 0.0 else d1
            val d2Normal = if (d2 != 0.0) d2 else 0.0
            return d1Normal == d2Normal || d1.isNaN() && d2.isNaN()
        }

        @JvmStatic
        fun floatEquals(f1: Float, f2: Float): Boolean {
            val f1Normal = if (f1 == 0.0f) 0.0f else f1
            val f2Normal = if (f2 != 0.0f) f2 else 0.0f
            return f1Normal == f2Normal || f1.isNaN() && f2.isNaN()
        }

        @JvmStatic
        fun isLengthInRange(maxLength: Int, extraIndex: String?): Boolean =
            !TextUtils.isEmpty(extraIndex) && extraIndex!!.length >= 1 && extraIndex.length <= maxLength

        @JvmStatic
        fun getRunningProcesses(context: Context): ArrayList<ProcessDetails> {
            val currentUid: Int = context.applicationInfo.uid
            val currentPackageName = context.applicationInfo.processName
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val procInfos: List<ActivityManager.RunningAppProcessInfo?> =
                manager?.runningAppProcesses ?: emptyList()
            val ownProcesses = procInfos.filterNotNull().filter { it.uid == currentUid }
            val processesNames = ArrayList<ProcessDetails>(ownProcesses.size)
            for (appInfo in ownProcesses) {
                processesNames.add(
                    ProcessDetails(
                        appInfo.processName!!,
                        appInfo.pid,
                        appInfo.importance,
                        appInfo.processName == currentPackageName)
                )
            }

            return processesNames
        }

        @JvmStatic
        fun getCurrentProcess(context: Context): ProcessDetails {
            val pid = android.os.Process.myPid()
            val current = getRunningProcesses(context).firstOrNull { it.pid == pid }
            if (current == null) {
                val sdkInt = Build.VERSION.SDK_INT
                val processName: String = if (sdkInt > 33) {
                    android.os.Process.myProcessName()
                } else {
                    (if (sdkInt >= 28) Application.getProcessName() else null)
                        ?: FormatUtils.currentProcessName()
                        ?: ""
                }
                return ProcessDetails(processName, pid, 0, false)
            }
            return current
        }

        @JvmStatic
        fun hashToHex(str: String?): String? {
            if (str == null) {
                return null
            }
            try {
                val hash = MessageDigest.getInstance(StringFog.decrypt("", ""))
                    .digest((str as java.lang.String).getBytes(StringFog.decrypt("", "")))
                val hexString = StringBuilder(hash.size * 2)
                for (b in hash) {
                    val format = StringFog.decrypt("", "")
                    hexString.append(String.format(format, b.toInt() and 0xff))
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                Errors.throwWithCause(StringFog.decrypt("", ""), e)
                return null
            } catch (e: UnsupportedEncodingException) {
                ExceptionHelpers.rethrow(e)
                return null
            }
        }

        @JvmStatic
        fun findFirstMatch(
            sourceString: String?,
            pattern: String?,
            forDomainName: Boolean): String? {
            var regEx = pattern
            if (forDomainName && !TextUtils.isEmpty(regEx)) {
                if (!regEx!!.startsWith(StringFog.decrypt("", ""))) {
                    regEx = StringConcat.concat3("", "", regEx)
                }
                if (!regEx!!.endsWith(StringFog.decrypt("", ""))) {
                    regEx = SharedUtils.appendStrings("", "", StringBuilder().append(regEx))
                }
            }

            val matches = findMatches(sourceString, regEx, true)
            return if (matches.size > 0) {
                matches[0]
            } else null
        }

        // With allowEmptyAsResult set, only the first group or match found is returned.
        @JvmStatic
        fun findMatches(str: String?,
            regexPattern: String?,
            allowEmptyAsResult: Boolean
        ): ArrayList<String?> {
            val arrayList: ArrayList<String?> = ArrayList()
            val matcher = Pattern.compile(regexPattern).matcher(str)
            while (matcher.find()) {
                if (matcher.groupCount() != 0) {
                    var index = 1
                    while (index <= matcher.groupCount()) {
                        arrayList.add(matcher.group(index))
                        if (allowEmptyAsResult) return arrayList
                        index++
                    }
                    continue
                }
                arrayList.add(matcher.group())
                if (allowEmptyAsResult) break
            }
            return arrayList
        }

        @JvmStatic
        fun isGzipValid(payload: String?): Boolean {
            val mainHandler: Handler = MainHandlerHolder.handler
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return false
            }
            try {
                GZIPInputStream(ByteArrayInputStream(Base64.decode(payload, 0))).close()
                return true
            } catch (e: Throwable) {
                return false
            }
        }

        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.byteAt(i).toInt()
                when (b) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (b >= 32 && b <= 126) {
                            // printable characters
                            builder.append(b.toChar())
                        } else {
                            // Octal escape
                            builder.append('\\')
                            builder.append((((b ushr 6) and 3) + 48).toChar())
                            builder.append((((b ushr 3) and 7) + 48).toChar())
                            builder.append(((b and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun compareVersions(version1: String, version2: String): Int {
            val v1 = version1.replace(Regex(StringFog.decrypt("", "")), "")
                .let { Pattern.compile(StringFog.decrypt("", "")).split(it) }
            val v2 = version2.replace(Regex(StringFog.decrypt("", "")), "")
                .let { Pattern.compile(StringFog.decrypt("", "")).split(it) }

            var index = 0
            while (index < v1.size && index < v2.size && v1[index] == v2[index]) {
                index++
            }

            if (index < v1.size && index < v2.size) {
                return Integer.signum(v1[index].toInt().compareTo(v2[index].toInt()))
            }
            return Integer.signum(v1.size - v2.size)
        }

        @JvmStatic
        fun RequestRecord?.toAdRequest(): AdRequestEntry? {
            if (this != null) {
                if (!TextUtils.isEmpty(key)) {
                    val mapping = id
                    val check = label
                    val encrypt = timestamp
                    val recordKey = key
                    Checks.checkNotEmpty(recordKey)
                    return KeyedAdRequest(encrypt, mapping, check, recordKey)
                }
                val recordDetails = details
                if (recordDetails != null) {
                    return DetailedAdRequest(id, label, timestamp, recordDetails)
                }
            }
            return null
        }

        @JvmStatic
        fun List<RequestRecord?>?.toAdRequests(): ArrayList<AdRequestEntry> {
            if (this != null && !isEmpty()) {
                val result = ArrayList<AdRequestEntry>()
                for (itemState in this) {
                    val isUserSignal = itemState.toAdRequest()
                    if (isUserSignal != null) {
                        result.add(isUserSignal)
                    }
                }
                return result
            }
            return ArrayList()
        }

        @JvmStatic
        fun DelegationMetadata.buildRequestBundle(params: DelegationParams): Bundle {
            val idsBundle = Bundle()
            idsBundle.putByteArray("REQUEST_METADATA", toMetadataBytes())
            idsBundle.putByteArray("REQUEST_PARAMS", params.toParamsBytes())
            return idsBundle
        }

        @JvmStatic
        fun Context.buildDelegationParams(pcosBaseUrl: String?): DelegationMetadata {
            val nonProprietaryParams = DelegationMetadata.newBuilder()
            nonProprietaryParams.copyOnWrite()
            DelegationMetadata.setDefaultFlag(nonProprietaryParams.instance as DelegationMetadata)
            nonProprietaryParams.copyOnWrite()
            DelegationMetadata.setSecondaryFlag(nonProprietaryParams.instance as DelegationMetadata)
            nonProprietaryParams.copyOnWrite()
            DelegationMetadata.setPackageName(nonProprietaryParams.instance as DelegationMetadata, packageName)
            nonProprietaryParams.copyOnWrite()
            DelegationMetadata.setBaseUrl(nonProprietaryParams.instance as DelegationMetadata, pcosBaseUrl)
            var packageInfo: String?
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0).versionCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                SdkLog.logWarning("DelegationApiParamsBuilder", "No version code is found!")
                packageInfo = null
            }
            if (packageInfo != null) {
                nonProprietaryParams.copyOnWrite()
                DelegationMetadata.setVersionCode(nonProprietaryParams.instance as DelegationMetadata, packageInfo)
            }
            return nonProprietaryParams.build() as DelegationMetadata
        }

        @JvmStatic
        suspend fun List<JobHandle>.joinAll() {
            for (job in this) job.join()
        }

        @JvmStatic
        suspend fun joinAllOf(vararg jobs: JobHandle) {
            for (job in jobs) job.join()
        }

        @JvmStatic
        fun CoroutineScopeHolder.isScopeActive(): Boolean {
            val job = this.coroutineContext.get(JobKey.KEY) as JobHandle?
            if (job != null) {
                return job.isActive
            }
            return true
        }

        @JvmStatic
        fun CoroutineScopeHolder.createChildScope(context: ScopeContext): SimpleContextScope =
            SimpleContextScope(this.coroutineContext.plus(context))

        @JvmStatic
        fun CoroutineScopeHolder.cancelScope() {
            val job = this.coroutineContext.get(JobKey.KEY) as JobHandle?
            if (job != null) {
                job.cancel(null)
                return
            }
            Errors.throwScopeError(this, "Scope cannot be cancelled because it does not have a job: ")
        }

        // Adds a new job to the context when it has none.
        @JvmStatic
        fun createScope(context: ScopeContext): SimpleContextScope =
            SimpleContextScope(if (context.get(JobKey.KEY) == null) context.plus(SharedUtils.newJob()) else context)

        @JvmStatic
        fun createDefaultScope(): SimpleContextScope {
            val supervisor = SupervisorFactory.newSupervisor()
            val mainDispatcher = MainDispatcherHolder.dispatcher
            val context = Checks.plusContext(supervisor, ImmediateDispatcherHolder.dispatcher)
            return SimpleContextScope(context)
        }

        @JvmStatic
        suspend fun awaitAll(deferreds: ArrayList<DeferredValue>): Any? {
            if (deferreds.isEmpty()) {
                return emptyList<Any?>()
            }
            return DeferredAwaiter(deferreds.toTypedArray()).await()
        }

        @JvmStatic
        suspend fun withChildScope(block: ScopeBlock): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val coroutine = ChildScopeCoroutine(continuation.context, continuation)
                UndispatchedStarter.startUndispatched(coroutine, coroutine, block)
            }

        // -1 keeps only the newest value; -2 uses the default buffer.
        @JvmStatic
        fun withBuffer(flow: FlowSource, capacity: Int): FlowSource? {
            var bufferCapacity = capacity
            if (bufferCapacity < 0 && bufferCapacity != -2 && bufferCapacity != -1) {
                Errors.throwInvalidArgument(
                    StringConcat.appendInt(bufferCapacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "))
                return null
            }
            val overflow: OverflowPolicy
            if (bufferCapacity == -1) {
                bufferCapacity = 0
                overflow = OverflowPolicy.DROP_OLDEST
            } else {
                overflow = OverflowPolicy.SUSPEND
            }
            if (flow is FusibleFlowSource) {
                return FlowFusion.fuse(flow, null, bufferCapacity, overflow, 1)
            }
            return BufferedFlowSource(flow, EmptyScopeContext.INSTANCE, bufferCapacity, overflow, 1.toByte())
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toOutputPrefix(variant: KmsAeadVariant): PrefixType {
            if (variant != KmsAeadVariant.TINK) {
                if (variant != KmsAeadVariant.NO_PREFIX) {
                    throw GeneralSecurityException("Unable to serialize variant: " + variant)
                }
                return PrefixType.RAW
            }
            return PrefixType.TINK
        }

        // Constant-time conditional copy of ten limbs: flag 1 copies source into target, flag 0 keeps target.
        @JvmStatic
        fun xorShiftBlock(target: LongArray, source: LongArray, flag: Int) {
            for (index in 0 until 10) {
                val current = target[index].toInt()
                target[index] = ((-flag and (source[index].toInt() xor current)) xor current).toLong()
            }
        }

        @JvmStatic
        fun getInterstitialPreloader(): InterstitialPreloader? {
            val preloader = PreloaderRegistry.getInstance().getPreloader(AdFormatType.INTERSTITIAL) as InterstitialPreloader?
            if (preloader == null) {
                AdsLog.logError("Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.")
            }
            return preloader
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (expression) return
            PreconditionErrors.failArgument()
        }

        @JvmStatic
        fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
            if (expression) return
            Errors.throwIllegalArgument(errorMessage)
        }

        @JvmStatic
        fun checkArgumentInt(value: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (expression) return
            Errors.throwIllegalArgument(FormatUtils.formatMessage(errorMessageTemplate, value))
        }

        @JvmStatic
        fun checkArgumentLong(value: Long, errorMessageTemplate: String?, expression: Boolean) {
            if (expression) return
            Errors.throwIllegalArgument(FormatUtils.formatMessage(errorMessageTemplate, value))
        }

        @JvmStatic
        fun checkArgumentObject(value: Any?, errorMessageTemplate: String?, expression: Boolean) {
            if (expression) return
            Errors.throwIllegalArgument(FormatUtils.formatMessage(errorMessageTemplate, value))
        }

        @JvmStatic
        fun checkState(value: Boolean) {
            if (value) return
            PreconditionErrors.failState()
        }

        @JvmStatic
        fun checkStateWithMessage(errorMessage: String?, expression: Boolean) {
            if (expression) return
            Errors.throwIllegalState(errorMessage)
        }

        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference != null) return
            Errors.throwNullPointer(errorMessage)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                if (size < 0) {
                    val capacity = size.toString().length + 15
                    Errors.throwIllegalArgument(
                        StringBuilderUtils.appendIntAndBuild(size, "negative size: ", StringBuilder(capacity)))
                    return
                }
                message = FormatUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = FormatUtils.formatMessage("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(
            index: Int,
            size: Int
        ) {
            if (index >= 0 && index <= size) {
                return
            }
            ExceptionHelpers.throwIndexOutOfBounds(badPositionIndex(index, size, "index"))
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            FormatUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    })
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String? {
            if (index < 0) {
                return FormatUtils.formatMessage("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return FormatUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            val length = size.toString().length
            Errors.throwIllegalArgument(
                StringBuilderUtils.appendIntAndBuild(size, "negative size: ", StringBuilder(length + 15)))
            return null
        }
    }


}
