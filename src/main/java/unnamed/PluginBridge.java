/*
 * Gathers many unrelated roles in one class. Each constructor stores a byte tag in kind and fills
 * the untyped slots first, second and third, and each method casts those slots to the types its
 * role needs. The roles are: arithmetic on ten-limb long arrays for curve points, key builders
 * that check parameters against key material, a flag snapshot loader that reads a shared file and
 * falls back to a local one, key-event routing for a Flutter host view, a document-reference
 * tracker, a handle registry wrapper, ad event posting, constraint widget measuring, media track
 * output, and an async shared preferences backend. Calling a method on an instance built for
 * another role usually ends in a ClassCastException or NullPointerException. Some roles need a
 * call order: attach before consume, acquire before releaseCallback, and onTransactionStarted
 * before the reference edits with onTransactionCommitted after them. dispatchKeyEvent2 and
 * handleKeyEvent share the redispatch set in second.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Only get, onVerificationRequest and onFailure read kind; every other method assumes the slot
 * layout of the constructor that built the instance, so callers must pair methods with the
 * matching constructor.
 */
public final class PluginBridge implements PayloadReader, SuccessContinuation, ApiCallback, TaskSource, ValueProvider,
        SharedPreferencesAsyncApi, NodeFinder, TrackFactory, ReferenceTracker, HandleProvider, MessageDispatcher,
        KeyDispatcher {
    /**
     * Filled on the first getInstance call and returned unchanged by every later call.
     */
    public static PluginBridge instance;
    /**
     * Shared by all instances, so once loadFlagSnapshot has set it, later calls skip both the
     * platform call and the reflective lookup.
     */
    public static Boolean isIsolatedCache;
    public static PluginBridge defaultBridge;
    public static final TaggedValue defaultValue = new TaggedValue((byte) 12);
    /**
     * Written by every constructor; get branches on 11 and the two callback methods on 16, and any
     * other value takes their default branch.
     */
    public byte kind;
    /**
     * What each slot holds depends on the constructor; the five-argument constructor stores its
     * first object in third rather than first.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 29 for loadFlagSnapshot: first is the phenotype context and third the package name.
     * second is a storage URI in the "phenotype" module with relative path "/" + package + ".pb",
     * so "com.example" gives "/com.example.pb"; this is the local snapshot read when the shared
     * file yields nothing.
     */
    public PluginBridge(PhenotypeContext phenotypeContext, String packageName) {
        this.kind = 29;
        first = phenotypeContext;
        this.third = packageName;
        Context context = phenotypeContext.context;
        Pattern pathPattern = StorageUri.pathPattern;
        StorageUriBuilder builder = new StorageUriBuilder(context);
        builder.setModule("phenotype");
        // The extra 4 characters in the capacity are the leading slash and ".pb".
        int length = String.valueOf(packageName).length();
        builder.setRelativePath(new StringBuilder(length + 4).append("/").append(packageName).append(".pb").toString());
        second = builder.build();
    }

    /**
     * Accepts only characters from '!' to '~' (0x21 to 0x7E), so spaces, control characters and
     * anything outside ASCII throw; "ab c" fails at the space. Each accepted char is narrowed to
     * one byte. The result is kind 24 with first = access, second = the original string and third
     * = variant.
     */
    public static PluginBridge fromPrintableAscii(String value, PrefixVariant variant, KeyAccess access)
            throws GeneralSecurityException {
        int format = SecretKeyFormat.version;
        byte[] bArr = new byte[value.length()];
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < '!' || c > '~') {
                // 33 is the exact length of the literal prefix, so the builder never needs to
                // grow.
                int capacity = String.valueOf(c).length() + 33;
                String message = new StringBuilder(capacity).append("Not a printable ASCII character: ").append(c)
                        .toString();
                throw new GeneralSecurityException(message);
            }
            bArr[i] = (byte) c;
        }
        ByteSequence.copyOf(bArr);
        return new PluginBridge(access, value, variant, (byte) 24);
    }

    /**
     * Writes three products into o: X·T, Y·Z and Z·T, where X, Y and Z are the limb arrays of
     * point.xyz and T is point.t. This turns the four-coordinate point into three coordinates. o
     * must already hold three 10-limb arrays, which are overwritten in place.
     */
    public static void accumulateProduct(CompletedPoint point, PluginBridge o) {
        PluginBridge o2 = (PluginBridge) point.xyz;
        long[] jArr = (long[]) o.first;
        long[] r = (long[]) o2.first;
        long[] qs = (long[]) point.t;
        FieldElement25519.mult(jArr, r, qs);
        long[] jArr2 = (long[]) o.second;
        long[] r2 = (long[]) o2.second;
        long[] jArr3 = (long[]) o2.third;
        FieldElement25519.mult(jArr2, r2, jArr3);
        long[] jArr4 = (long[]) o.third;
        FieldElement25519.mult(jArr4, jArr3, qs);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Uses commit rather than apply, so the write happens synchronously and its success is known
     * here. On failure it logs with the package name and throws AppSetIdException instead of
     * losing the timestamp silently.
     */
    public static final void storeLastUsedTime(Context context) {
        if (getAppSetIdPrefs(context).edit().putLong("app_set_id_last_used_time",
                System.currentTimeMillis()).commit()) {
            return;
        }
        String strValueOf = String.valueOf(context.getPackageName());
        Log.e("AppSet", strValueOf.length() != 0
                ? "Failed to store app set ID last used time for App ".concat(strValueOf) :
                new String("Failed to store app set ID last used time for App "));
        throw new AppSetIdException("Failed to store the app set ID last used time.");
    }

    /**
     * On the first call it builds the kind-7 instance. It creates a cached thread pool using a
     * NamedThreadFactory, and a new FlutterJNI wrapped in an EngineLoader that is neither
     * initialized nor started. These are stored as first = loader, second = the JniFactory and
     * third = the pool. Later calls return the stored instance.
     */
    public static PluginBridge getInstance() {
        PluginBridge current = instance;
        if (current == null) {
            JniFactory jniFactory = new JniFactory((byte) 25);
            NamedThreadFactory threadFactory = new NamedThreadFactory((byte) 0);
            threadFactory.threadCount = 0;
            ExecutorService executorService =
                    Executors.newCachedThreadPool(threadFactory);
            FlutterJNI flutterJNI = new FlutterJNI();
            EngineLoader loader = new EngineLoader();
            loader.initialized = false;
            loader.started = false;
            loader.flutterJNI = flutterJNI;
            loader.executorService = executorService;
            PluginBridge created = new PluginBridge((byte) 7, false);
            created.first = loader;
            created.second = jniFactory;
            created.third = executorService;
            instance = created;
            return created;
        }
        return current;
    }

    /**
     * Folds the write records the filter accepts, in list order, into one CompoundWrite rooted at
     * path. Records whose path neither lies under path nor contains it add nothing.
     */
    public static CompoundWrite collectMatchingEntries(ArrayList arrayList, WriteFilter filter, NodePath path) {
        CompoundWrite result = CompoundWrite.EMPTY;
        for (Object item : arrayList) {
            WriteRecord record = (WriteRecord) item;
            if (filter.accepts(record)) {
                NodePath recordPath = record.path;
                if (record.isOverwrite()) {
                    // An overwrite at or under path is placed at its position relative to path;
                    // with path /a, a record at /a/b lands at b.
                    if (path.contains(recordPath)) {
                        result = result.addWrite(NodePath.relative(path, recordPath), record.getOverwrite());
                    } else if (recordPath.contains(path)) {
                        result = result.addWrite(NodePath.EMPTY,
                                record.getOverwrite().getChild(NodePath.relative(recordPath, path)));
                    } else {
                        continue;
                    }
                } else if (path.contains(recordPath)) {
                    result = result.addWrites(NodePath.relative(path, recordPath), record.getMerge());
                } else if (recordPath.contains(path)) {
                    NodePath relativePath = NodePath.relative(recordPath, path);
                    // A merge exactly at path is applied whole at the root. A merge above path
                    // contributes only the complete node it holds at the relative position, and
                    // nothing when it holds none there.
                    if (relativePath.isEmpty()) {
                        result = result.addWrites(NodePath.EMPTY, record.getMerge());
                    } else {
                        TreeNode node = record.getMerge().getCompleteNode(relativePath);
                        if (node != null) {
                            result = result.addWrite(NodePath.EMPTY, node);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Each send method builds a map with adId and eventName plus event-specific entries and gives
     * it to postToMain, so listeners receive it later on the main thread. A null responseInfo is
     * stored as a null value rather than left out.
     */
    public void sendAdLoaded(int i, LoadResponseInfo responseInfo) {
        HashMap map = new HashMap();
        map.put("adId", i);
        map.put("eventName", "onAdLoaded");
        map.put("responseInfo", responseInfo == null ? null : new ResponseInfoWrapper(responseInfo));
        postToMain(map);
    }

    public void sendAppEvent(String str, int i, String str1) {
        HashMap map = new HashMap();
        map.put("adId", i);
        map.put("eventName", "onAppEvent");
        map.put("name", str);
        map.put("data", str1);
        postToMain(map);
    }

    public void sendRewardEarned(int i, RewardItem rewardItem) {
        HashMap map = new HashMap();
        map.put("adId", i);
        map.put("eventName", "onRewardedAdUserEarnedReward");
        map.put("rewardItem", rewardItem);
        postToMain(map);
    }

    /**
     * Called by dispatchKeyEvent2 when there are no responders. It offers the event to the focused
     * text input first; if the input does not consume it, the event is redispatched through the
     * view tree. If third holds no view delegate, the event is dropped without any action.
     */
    public void handleKeyEvent(KeyEvent keyEvent) {
        HashSet hashSet = (HashSet) second;
        KeyboardViewDelegate viewDelegate = (KeyboardViewDelegate) third;
        if (viewDelegate != null) {
            FlutterHostView hostView = (FlutterHostView) viewDelegate;
            io.flutter.plugin.editing.b textInput = hostView.textInputPlugin;
            boolean handled = false;
            // The text path runs only while input is being accepted and a connection exists;
            // connections that are not EditingConnection receive the raw event through
            // sendKeyEvent.
            if (textInput.b.isAcceptingText()) {
                InputConnection inputConnection = textInput.j;
                if (inputConnection != null) {
                    if (inputConnection instanceof EditingConnection) {
                        EditingConnection altInputConnection = (EditingConnection) inputConnection;
                        SpannableStringBuilder spannableStringBuilder = altInputConnection.editable;
                        // Only ACTION_DOWN (0) is handled here; key-up and other actions leave
                        // handled false and are redispatched.
                        if (keyEvent.getAction() == 0) {
                            // Key codes 21, 22, 19 and 20 are the D-pad left, right, up and down
                            // keys; the shift state is passed along to the move call.
                            if (keyEvent.getKeyCode() == 21) {
                                handled = altInputConnection.moveHorizontal(true, keyEvent.isShiftPressed());
                            } else if (keyEvent.getKeyCode() == 22) {
                                handled = altInputConnection.moveHorizontal(false, keyEvent.isShiftPressed());
                            } else if (keyEvent.getKeyCode() == 19) {
                                handled = altInputConnection.moveVertical(true, keyEvent.isShiftPressed());
                            } else if (keyEvent.getKeyCode() == 20) {
                                handled = altInputConnection.moveVertical(false, keyEvent.isShiftPressed());
                            } else {
                                EditorInfo editorInfo;
                                // 66 and 160 are Enter and numpad Enter. In a field without the
                                // multi-line input flag (131072), they trigger the editor action
                                // held in the low 8 bits of imeOptions. In a multi-line field they
                                // fall through to character insertion.
                                if ((keyEvent.getKeyCode() == 66 || keyEvent.getKeyCode() == 160)
                                        && ((editorInfo = altInputConnection.editorInfo).inputType & 131072) == 0) {
                                    altInputConnection.performEditorAction(editorInfo.imeOptions & 255);
                                    handled = true;
                                } else {
                                    // A typed character replaces the current selection. With
                                    // "abcd" selected from 1 to 3 (in either direction) and 'x'
                                    // typed, "bc" is deleted, the text becomes "axd" and the caret
                                    // goes to 2. An event with no Unicode character, or text with
                                    // no selection, leaves handled false.
                                    int iMin = Selection.getSelectionStart(spannableStringBuilder);
                                    int selectionEnd = Selection.getSelectionEnd(spannableStringBuilder);
                                    int unicodeChar = keyEvent.getUnicodeChar();
                                    if (iMin >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                        int iMin2 = Math.min(iMin, selectionEnd);
                                        int iMax = Math.max(iMin, selectionEnd);
                                        // The batch edit groups the delete, insert and caret move
                                        // so they are reported together.
                                        altInputConnection.beginBatchEdit();
                                        if (iMin2 != iMax) {
                                            spannableStringBuilder.delete(iMin2, iMax);
                                        }
                                        spannableStringBuilder.insert(iMin2, String.valueOf((char) unicodeChar));
                                        int i = iMin2 + 1;
                                        altInputConnection.setSelection(i, i);
                                        altInputConnection.endBatchEdit();
                                        handled = true;
                                    }
                                }
                            }
                        }
                    } else {
                        handled = inputConnection.sendKeyEvent(keyEvent);
                    }
                }
            }
            // An unhandled event is added to the shared set before redispatch. dispatchKeyEvent2
            // removes it on re-entry and returns false so the framework delivers it normally. If
            // the event is still in the set afterwards, it never came back through
            // dispatchKeyEvent2, which is what the warning reports.
            if (!handled) {
                hashSet.add(keyEvent);
                hostView.getRootView().dispatchKeyEvent(keyEvent);
                if (hashSet.remove(keyEvent)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
                }
            }
        }
    }

    /**
     * Sets the container to width by height with its minimums cleared. It then restores the saved
     * minimums, raising negatives to 0 (a saved -5 comes back as 0). Finally it records pass on
     * the container held in third and lays that container out.
     */
    public void updateBounds(ConstraintContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        ConstraintContainer root = (ConstraintContainer) third;
        root.pass = pass;
        root.layout();
    }

    /**
     * putIfAbsent keeps the first ad registered for an id; a second ad with the same id is logged
     * and discarded, and the original stays.
     */
    public void putAd(FlutterAd ad, int i) {
        if (((ConcurrentHashMap) second).putIfAbsent(i, ad) != null) {
            AdLogger.logError("Ad for following adId already exists: %d", new Object[]{i});
        }
    }

    /**
     * Refills the list in first with the children whose horizontal or vertical behavior code is 3,
     * then sets measuresInvalid on the container's dependency graph.
     */
    public void collectSpanViews(ConstraintContainer container) {
        ArrayList arrayList = (ArrayList) first;
        arrayList.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) container.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        container.dependencyGraph.measuresInvalid = true;
    }

    /**
     * Resolves the lazy directory (second) and name (third) on each call and joins them as
     * directory/name.pb, so directory "/d" and name "n" give "/d/n.pb". Only the kind-28
     * constructor fills these slots.
     */
    public File getSharedFile() {
        String directory = (String) ((LazyValue) second).get();
        String name = (String) ((LazyValue) third).get();
        int capacity = String.valueOf(directory).length() + 1 + String.valueOf(name).length() + 3;
        String path = TextUtil.concat(new StringBuilder(capacity), directory, "/", name, ".pb");
        return new File(path);
    }

    /**
     * Checks run in this order: parameters and key material present; key length equal to the
     * parameters' size (expecting 16 against 32 bytes gives "Key size mismatch"); an ID present
     * exactly when the parameters require one; then the output prefix is chosen from the variant.
     * Each failure is reported through KeyFailures.badKeyState or Failures.badState, and the
     * method then returns null.
     */
    public AesEaxKey buildKey() {
        AesEaxParameters parameters = (AesEaxParameters) first;
        if (parameters != null) {
            KeyMaterial keyMaterial = (KeyMaterial) this.second;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes == ((ByteArrayView) keyMaterial.bytes).data.length) {
                    if (parameters.hasIdRequirement() && (Integer) third == null) {
                        KeyFailures.badKeyState(
                                "Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((AesEaxParameters) first).hasIdRequirement() && (Integer) third != null) {
                        KeyFailures.badKeyState(
                                "Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    PrefixVariant variant = ((AesEaxParameters) first).variant;
                    ByteArrayView prefix;
                    // NO_PREFIX gets the empty prefix, TINK and CRUNCHY derive their prefixes from
                    // the ID in third, and any other variant is reported as unknown.
                    if (variant == PrefixVariant.NO_PREFIX) {
                        prefix = AesPrefixes.EMPTY;
                    } else if (variant == PrefixVariant.TINK) {
                        prefix = AesPrefixes.tinkPrefix((Integer) third);
                    } else {
                        if (variant != PrefixVariant.CRUNCHY) {
                            Failures.badState("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = AesPrefixes.legacyPrefix((Integer) third);
                    }
                    return new AesEaxKey((AesEaxParameters) first, (KeyMaterial) second, prefix, (Integer) third);
                }
                KeyFailures.badKeyState("Key size mismatch");
                return null;
            }
        }
        KeyFailures.badKeyState("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Loads the flag snapshot for the package in third, preferring the shared file and falling
     * back to the local file at the URI in second. A locked user or an isolated process returns
     * the default snapshot directly with status (3,17) or (3,18). Every path returns a result
     * except a name with '@' and no '#', which is reported through Failures.badArgument and
     * returns null.
     */
    public FlagSnapshotResult loadFlagSnapshot() {
        String packageName = (String) this.third;
        PhenotypeContext phenotype = (PhenotypeContext) first;
        LazyValue storageProvider = phenotype.storageProvider;
        if (!DeviceState.isUserUnlocked(phenotype.context)) {
            FlagSnapshot defaults = FlagSnapshot.getDefaultInstance();
            ReadStatus status = new ReadStatus(3, 17);
            return new FlagSnapshotResult(defaults, status);
        }
        // On API 28 and above, Process.isIsolated is called directly; earlier versions call the
        // same method by reflection, and a reflection failure counts as not isolated.
        Boolean isolated = isIsolatedCache;
        if (isolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                isolated = android.os.Process.isIsolated();
                isIsolatedCache = isolated;
            } else {
                try {
                    Object result = android.os.Process.class.getMethod("isIsolated", null)
                            .invoke(android.os.Process.class, null);
                    // A null reflective result throws NullPointerException here, which the
                    // ReflectiveOperationException handler below does not catch.
                    result.getClass();
                    isolated = (Boolean) result;
                    isIsolatedCache = isolated;
                } catch (ReflectiveOperationException e) {
                    isolated = Boolean.FALSE;
                    isIsolatedCache = isolated;
                }
            }
        }
        if (!isolated) {
            SharedFileConfig config = phenotype.configSource.sharedFileConfig();
            FlagSourceInfo sourceInfo = config.sourceInfo;
            FlagSourceType fileType = FlagSourceType.FILE;
            SnapshotRegistry registry = SnapshotReader.registry;
            // The text before the first '#' is the base package used for the allow and exclude
            // checks, so "app#tag" is checked as "app".
            int indexOf = packageName.indexOf("#");
            String basePackage;
            if (indexOf < 0) {
                if (packageName.contains("@")) {
                    Failures.badArgument("Invalid package name: ".concat(packageName));
                    return null;
                }
                basePackage = packageName;
            } else {
                basePackage = packageName.substring(0, indexOf);
            }
            // reason stays 0 only if the shared config is enabled, FILE is among its enabled
            // types, the access delay is non-zero, the base package passes the allow list (an
            // empty list allows all) and it is not excluded. Otherwise reason takes the code of
            // the first failed check, tested in the order 14, 3, 4, 5, 6.
            int reason;
            if (config.enabled) {
                if (config.typesEnabled && config.types.contains(fileType)) {
                    if (sourceInfo.accessDelay() != 0) {
                        List allowedPackages = config.allowedPackages;
                        if (!allowedPackages.isEmpty() && !allowedPackages.contains(basePackage)) {
                            reason = 5;
                        } else if (config.excludedPackages.contains(basePackage)) {
                            reason = 6;
                        } else {
                            reason = 0;
                        }
                    } else {
                        reason = 4;
                    }
                } else {
                    reason = 3;
                }
            } else {
                reason = 14;
            }
            SnapshotOutcome outcome;
            // The labelled block lets the missing-app-info case leave early with its outcome while
            // still reaching the shared handling below.
            readShared: {
                if (reason != 0) {
                    ReadStatus status = new ReadStatus(reason);
                    outcome = new SnapshotOutcome(null, status);
                } else {
                    try {
                        String dataDir = config.dataDir;
                        // An empty configured data directory falls back to the dataDir of the
                        // application info from appInfoProvider; if that info is absent, the empty
                        // shared snapshot is used with status (3,7).
                        if (dataDir.isEmpty()) {
                            Maybe gmsAppInfo = (Maybe) phenotype.appInfoProvider.get();
                            if (!gmsAppInfo.isPresent()) {
                                FlagLog.log(Level.WARNING, phenotype.logger(), null,
                                        "Unable to get GMS application info, using defaults.");
                                SharedSnapshot empty = SharedSnapshot.EMPTY;
                                ReadStatus status = new ReadStatus(3, 7);
                                outcome = new SnapshotOutcome(empty, status);
                                break readShared;
                            }
                            dataDir = ((ApplicationInfo) gmsAppInfo.value()).dataDir;
                        }
                        String separator = File.separator;
                        String relativePath = config.relativePath;
                        int capacity = String.valueOf(dataDir).length() + String.valueOf(separator).length()
                                + String.valueOf(relativePath).length();
                        String path = new StringBuilder(capacity).append(dataDir).append(separator)
                                .append(relativePath).toString();
                        PluginBridge sharedStorageProvider = new PluginBridge(sourceInfo, packageName);
                        // The URI path is separator + dataDir/relativePath + separator + the name
                        // from getSharedFile. That name comes from a temporary kind-28 instance
                        // for the same package.
                        Uri.Builder uriBuilder = new Uri.Builder().scheme("file");
                        String name = sharedStorageProvider.getSharedFile().toString();
                        int uriCapacity = String.valueOf(separator).length() + path.length()
                                + String.valueOf(separator).length() + name.length();
                        Uri uri = uriBuilder.appendEncodedPath(new StringBuilder(uriCapacity).append(separator)
                                .append(path).append(separator).append(name).toString()).build();
                        // StrictMode allows disk reads only for this read; the finally block
                        // restores the caller's policy even when parsing throws.
                        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                                .build());
                        try {
                            SharedSnapshot snapshot = (SharedSnapshot) ((FileStorage) storageProvider.get())
                                    .read(uri, new ParseRequest((byte) 12, config.readOptions.toOptions()));
                            // A parsed file gives (5,2). A missing file (8) or unparsable data (9)
                            // leaves the snapshot null so the local file is tried next. Any other
                            // exception reaches the outer handler, which uses the empty snapshot
                            // with (3,10).
                            ReadStatus status = new ReadStatus(5, 2);
                            outcome = new SnapshotOutcome(snapshot, status);
                        } catch (FileNotFoundException notFound) {
                            FlagLog.log(Level.INFO, phenotype.logger(), null, "Shared storage file not found for %s",
                                    packageName);
                            ReadStatus status = new ReadStatus(8);
                            outcome = new SnapshotOutcome(null, status);
                        } catch (ProtoParseException parseError) {
                            FlagLog.log(Level.SEVERE, phenotype.logger(), parseError,
                                    "Failed to parse snapshot from shared storage for %s", packageName);
                            ReadStatus status = new ReadStatus(9);
                            outcome = new SnapshotOutcome(null, status);
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                    } catch (Exception e) {
                        FlagLog.log(Level.WARNING, phenotype.logger(), e, "Failed to read shared file for %s",
                                packageName);
                        SharedSnapshot empty = SharedSnapshot.EMPTY;
                        ReadStatus status = new ReadStatus(3, 10);
                        outcome = new SnapshotOutcome(empty, status);
                    }
                }
            }
            ReadStatus sharedStatus = outcome.status;
            SharedSnapshot sharedSnapshot = outcome.snapshot;
            // A non-null shared snapshot ends the method here, including the empty one from the
            // (3,7) and (3,10) cases. Only null outcomes continue to the local file, and they
            // carry the shared status code into the new status.
            if (sharedSnapshot != null) {
                return new FlagSnapshotResult(sharedSnapshot, sharedStatus);
            }
            int sharedCode = sharedStatus.code;
            FlagSnapshotResult result;
            try {
                FileStorage storage = (FileStorage) storageProvider.get();
                Uri snapshotUri = (Uri) this.second;
                ProtoParser parser = (ProtoParser) FlagSnapshot.getDefaultInstance().dynamicMethod(7);
                ProtoExtensions defaultExtensions = ProtoExtensions.DEFAULT;
                int runtimeVersion = ProtoRuntime.version;
                ProtoExtensions extensions = ProtoExtensions.EMPTY;
                ProtoMessage message;
                // try-with-resources closes the buffered stream even when parsing throws; the
                // message is parsed with the empty extension set.
                try (InputStream stream = Streams.buffered(storage.open(snapshotUri))) {
                    message = ((MessageParser) parser).parseFrom(stream, extensions);
                }
                FlagSnapshot snapshot = (FlagSnapshot) message;
                ReadStatus status = new ReadStatus(4, sharedCode);
                result = new FlagSnapshotResult(snapshot, status);
            } catch (IOException | RuntimeException e) {
                FlagLog.log(Level.INFO, phenotype.logger(), null,
                        "Unable to retrieve flag snapshot for %s, using defaults.", packageName);
                if (isFileFallbackEnabled()) {
                    SharedSnapshot empty = SharedSnapshot.EMPTY;
                    ReadStatus status = new ReadStatus(3, 16);
                    result = new FlagSnapshotResult(empty, status);
                } else {
                    FlagSnapshot defaults = FlagSnapshot.getDefaultInstance();
                    ReadStatus status = new ReadStatus(3, 11);
                    result = new FlagSnapshotResult(defaults, status);
                }
            }
            return result;
        }
        FlagSnapshot defaults = FlagSnapshot.getDefaultInstance();
        ReadStatus status = new ReadStatus(3, 18);
        return new FlagSnapshotResult(defaults, status);
    }

    /**
     * Builds one "adapter_status" ping with the query id, the response, the latency in ms and the
     * status code. For an adapter error it also adds the error's code and, when the holder's
     * pattern finds a match in the message, the matched text. It then reports the first class name
     * in the response that the registry knows, with its version and SDK version when present, and
     * sends the ping.
     */
    public void logAdapterStatus(RequestContext request, AdapterResponse adResponseInfo, int statusCode,
            AdapterException adapterError, long elapsedMs) {
        EventPing ping = ((PingFactory) third).newPing();
        ping.put("gqi", request.queryId);
        ping.withResponse(adResponseInfo);
        ping.put("action", "adapter_status");
        ping.put("adapter_l", String.valueOf(elapsedMs));
        ping.put("sc", Integer.toString(statusCode));
        AdapterInfo adapterInfo = null;
        if (adapterError != null) {
            ping.put("arec", Integer.toString(adapterError.error.code));
            ErrorPatternHolder holder = (ErrorPatternHolder) first;
            String message = adapterError.getMessage();
            Pattern pattern = holder.errorCodePattern;
            Matcher matcher;
            String group;
            // find stops at the first match, so when a message contains two matching codes only
            // the earlier one is sent.
            if (pattern != null && message != null && (matcher = pattern.matcher(message)).find()) {
                group = matcher.group();
            } else {
                group = null;
            }
            if (group != null) {
                ping.put("areec", group);
            }
        }
        AdapterRegistry registry = (AdapterRegistry) second;
        for (String className : (List<String>) adResponseInfo.adapterClassNames) {
            AdapterInfo found = registry.find(className);
            if (found != null) {
                adapterInfo = found;
                break;
            }
        }
        if (adapterInfo != null) {
            ping.put("ancn", adapterInfo.name);
            VersionInfo version = adapterInfo.version;
            if (version != null) {
                ping.put("adapter_v", version.toString());
            }
            VersionInfo sdkVersion = adapterInfo.sdkVersion;
            if (sdkVersion != null) {
                ping.put("adapter_sv", sdkVersion.toString());
            }
        }
        ping.send();
    }

    /**
     * True only when the source config declares types and FILE is among them; a config with no
     * declared types counts as false.
     */
    public boolean isFileFallbackEnabled() {
        FlagSourceConfig config = ((PhenotypeContext) first).configSource.sourceConfig();
        return config.hasSourceTypes() && ((AbstractCollection) config.sourceTypes()).contains(FlagSourceType.FILE);
    }

    // Inverts Z through an exponentiation chain, then encodes Y with the sign bit of X.
    public byte[] computeSharedSecretBytes() {
        long[] x10 = new long[10];
        long[] x11 = new long[10];
        long[] x12 = new long[10];
        long[] x13 = new long[10];
        long[] x7 = new long[10];
        long[] x8 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        long[] t2 = new long[10];
        long[] t3 = new long[10];
        long[] t4 = new long[10];
        long[] t5 = new long[10];
        long[] t6 = new long[10];
        // The chain raises Z to 2^255 − 21, which is p − 2 for p = 2^255 − 19, so by Fermat's
        // little theorem the result is 1/Z. x10 keeps Z^11 for the last step.
        long[] z = (long[]) third;
        FieldElement25519.square(x7, z);
        FieldElement25519.square(t6, x7);
        FieldElement25519.square(t5, t6);
        FieldElement25519.mult(x8, t5, z);
        FieldElement25519.mult(x10, x8, x7);
        FieldElement25519.square(t5, x10);
        // x11 = Z^22 · Z^9 = Z^31 = Z^(2^5 − 1).
        FieldElement25519.mult(x11, t5, x8);
        FieldElement25519.square(t5, x11);
        FieldElement25519.square(t6, t5);
        FieldElement25519.square(t5, t6);
        FieldElement25519.square(t6, t5);
        FieldElement25519.square(t5, t6);
        // Five squarings followed by a multiply by x11 give x12 = Z^(2^10 − 1).
        FieldElement25519.mult(x12, t5, x11);
        FieldElement25519.square(t5, x12);
        FieldElement25519.square(t6, t5);
        for (int i = 2; i < 10; i += 2) {
            FieldElement25519.square(t5, t6);
            FieldElement25519.square(t6, t5);
        }
        // Two squarings plus four loop rounds of two make ten, so x13 = Z^(2^20 − 1).
        FieldElement25519.mult(x13, t6, x12);
        FieldElement25519.square(t5, x13);
        FieldElement25519.square(t6, t5);
        for (int i2 = 2; i2 < 20; i2 += 2) {
            FieldElement25519.square(t5, t6);
            FieldElement25519.square(t6, t5);
        }
        // Twenty squarings (2 + 9 × 2) followed by a multiply by x13 leave Z^(2^40 − 1) in t5.
        FieldElement25519.mult(t5, t6, x13);
        FieldElement25519.square(t6, t5);
        FieldElement25519.square(t5, t6);
        for (int i3 = 2; i3 < 10; i3 += 2) {
            FieldElement25519.square(t6, t5);
            FieldElement25519.square(t5, t6);
        }
        // Ten more squarings and a multiply by x12 give t0 = Z^(2^50 − 1).
        FieldElement25519.mult(t0, t5, x12);
        FieldElement25519.square(t5, t0);
        FieldElement25519.square(t6, t5);
        for (int i4 = 2; i4 < 50; i4 += 2) {
            FieldElement25519.square(t5, t6);
            FieldElement25519.square(t6, t5);
        }
        // Fifty squarings and a multiply by t0 give t1 = Z^(2^100 − 1).
        FieldElement25519.mult(t1, t6, t0);
        FieldElement25519.square(t6, t1);
        FieldElement25519.square(t5, t6);
        for (int i5 = 2; i5 < 100; i5 += 2) {
            FieldElement25519.square(t6, t5);
            FieldElement25519.square(t5, t6);
        }
        // A hundred squarings and a multiply by t1 give Z^(2^200 − 1).
        FieldElement25519.mult(t6, t5, t1);
        FieldElement25519.square(t5, t6);
        FieldElement25519.square(t6, t5);
        for (int i6 = 2; i6 < 50; i6 += 2) {
            FieldElement25519.square(t5, t6);
            FieldElement25519.square(t6, t5);
        }
        // Fifty squarings and a multiply by t0 give Z^(2^250 − 1).
        FieldElement25519.mult(t5, t6, t0);
        FieldElement25519.square(t6, t5);
        FieldElement25519.square(t5, t6);
        FieldElement25519.square(t6, t5);
        FieldElement25519.square(t5, t6);
        FieldElement25519.square(t6, t5);
        // Five squarings make the exponent 2^255 − 32, and multiplying by Z^11 adds 11 to give
        // 2^255 − 21, so t2 = 1/Z.
        FieldElement25519.mult(t2, t6, x10);
        // t3 = X/Z and t4 = Y/Z, using X from first and Y from second.
        FieldElement25519.mult(t3, (long[]) first, t2);
        FieldElement25519.mult(t4, (long[]) second, t2);
        byte[] bArr = FieldElement25519.toBytes(t4);
        // The low bit of the encoded x is moved into bit 7 of the last byte of the encoded y.
        bArr[31] ^= (FieldElement25519.toBytes(t3)[0] & 1) << 7;
        return bArr;
    }

    /**
     * Checks run in this order: parameters present, modulus present, modulus bit length equal to
     * the required size (which throws rather than returning null), an ID present exactly when
     * required, then the prefix is chosen from the variant.
     */
    public RsaSignPublicKey buildRsaKey() throws GeneralSecurityException {
        if ((RsaSignParameters) first != null) {
            BigInteger modulus = (BigInteger) this.second;
            if (modulus != null) {
                int iBitLength = modulus.bitLength();
                RsaSignParameters parameters = (RsaSignParameters) first;
                int expectedSize = parameters.modulusSizeBits;
                if (iBitLength != expectedSize) {
                    // 56 is the combined length of the two literal parts; a 2047-bit modulus
                    // against 2048 gives "Got modulus size 2047, but parameters requires modulus
                    // size 2048".
                    int capacity = String.valueOf(iBitLength).length() + 56 + String.valueOf(expectedSize).length();
                    String message = TextParts.join(new StringBuilder(capacity), "Got modulus size ", iBitLength,
                            ", but parameters requires modulus size ", expectedSize);
                    throw new GeneralSecurityException(message);
                }
                if (parameters.hasIdRequirement() && (Integer) third == null) {
                    KeyFailures.badKeyState(
                            "Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                }
                if (!((RsaSignParameters) first).hasIdRequirement() && (Integer) third != null) {
                    KeyFailures.badKeyState(
                            "Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                SignatureVariant variant = ((RsaSignParameters) first).variant;
                ByteSequence prefix;
                // NO_PREFIX gets the empty prefix, CRUNCHY and LEGACY share the legacy prefix,
                // TINK gets its own, and anything else is reported as unknown.
                if (variant == SignatureVariant.NO_PREFIX) {
                    prefix = RsaPrefixes.EMPTY;
                } else if (variant != SignatureVariant.CRUNCHY && variant != SignatureVariant.LEGACY) {
                    if (variant != SignatureVariant.TINK) {
                        Failures.badState("Unknown RsaSsaPkcs1Parameters.Variant: ".concat(String.valueOf(variant)));
                        return null;
                    }
                    prefix = RsaPrefixes.tinkPrefix((Integer) third);
                } else {
                    prefix = RsaPrefixes.legacyPrefix((Integer) third);
                }
                RsaSignParameters keyParameters = (RsaSignParameters) first;
                BigInteger keyModulus = (BigInteger) this.second;
                Integer idRequirement = (Integer) third;
                return new RsaSignPublicKey(keyParameters, keyModulus, prefix, idRequirement);
            }
            KeyFailures.badKeyState("Cannot build without modulus");
            return null;
        }
        KeyFailures.badKeyState("Cannot build without parameters");
        return null;
    }

    /**
     * Undoes acquire for one handle. It drops the handle's owner from the map in first and
     * decrements that owner's counter under the counter's lock. A handle not acquired through this
     * instance has no owner, so getClass throws NullPointerException. An owner with no counter in
     * the registry is left uncounted.
     */
    public void releaseCallback(Handle handle) {
        HandleOwner owner = (HandleOwner) ((HashMap) first).remove(handle);
        owner.getClass();
        UsageCounter counter = (UsageCounter) ((HandleRegistry) third).counters.get(owner);
        if (counter != null) {
            synchronized (counter) {
                counter.count--;
            }
        }
    }

    /**
     * Must run before consume. It stores the timestamp adjuster in second, requests a track of
     * type 5 under a freshly generated id, keeps the TrackOutput in third and sends it the format
     * from first. The id is generated before checkInitialized and the read of trackId.
     */
    @Override
    public void attach(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        second = adjuster;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        TrackOutput trackOutput = output.track(idGenerator.trackId, 5);
        third = trackOutput;
        trackOutput.format((MediaFormat) first);
    }

    /**
     * Runs an ExecutorTask on the executor in third and returns the Task of a new
     * TaskCompletionSource passed to it, so the Task settles only through that source.
     */
    @Override
    public Task runOnExecutor() {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        ((ExecutorService) third).execute(new ExecutorTask(this, taskCompletionSource, (byte) 20));
        return taskCompletionSource.getTask();
    }

    /**
     * register2, unregister, markRemoved, toggle and removeTarget all edit the candidate set in
     * third. That set exists only between onTransactionStarted and onTransactionCommitted; outside
     * that window third is null and these calls throw NullPointerException.
     */
    @Override
    public void register2(DocumentKey key) {
        ((HashSet) third).add(key);
    }

    /**
     * This and the other async preference methods run their operation on the dispatcher in third,
     * created with limitedParallelism(1). Setters and clear return the suspension marker when
     * suspended and Unit otherwise, dropping the operation's value. Getters return the value
     * unchanged. The byte tag on ListOperation and KeyReadOperation selects the operation.
     */
    @Override
    public Object clear(List list, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new ListOperation(this, sharedPreferencesPigeonOptions0, list, null, (byte) 0), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    /**
     * A null error from SyncEngine.errorFor means success, and only then is the path in first
     * dropped from the listen tracker. completeListen runs for success and failure alike with the
     * tag in second.
     */
    @Override
    public void recordResult(String str, String str2) {
        NodePath path = (NodePath) first;
        SyncEngine engine = (SyncEngine) third;
        SyncError error = SyncEngine.errorFor(str, str2);
        if (error == null) {
            engine.listenTracker.remove(path);
        }
        engine.completeListen((QueryTag) second, error, path);
    }

    /**
     * Synchronized on this instance, like acquire, releaseAll and flush, so owner bookkeeping and
     * delegate calls do not interleave. The delegate removes the handle first, then its owner and
     * count are released.
     */
    @Override
    public synchronized void removeHandle(Handle handle) {
        ((HandleRegistry) third).delegate.removeHandle(handle);
        releaseCallback(handle);
    }

    @Override
    public void unregister(DocumentKey key) {
        ((HashSet) third).remove(key);
    }

    /**
     * Returns the child closest to node on the forward side (or on the backward side when reverse
     * is true); a child that compares equal to node is excluded. Children come from the complete
     * node the write tree holds at ref.path, or else from the pending writes applied over the
     * cached node (third, or the shared component's current node). With neither, the result is
     * null. For children a, c, e and node b, forward gives c and reverse gives a.
     */
    @Override
    public NamedNode findCeiling(NodeComparator comparator, NamedNode node, boolean reverse) {
        TreeNode completeNode = (TreeNode) third;
        if (completeNode == null) {
            completeNode = ((SharedComponent) second).currentNode();
        }
        WriteTreeRef ref = (WriteTreeRef) first;
        PluginBridge writeTree = (PluginBridge) ref.writeTree;
        NodePath path = (NodePath) ref.path;
        CompoundWrite childWrite = ((CompoundWrite) writeTree.first).childCompoundWrite(path);
        Iterable iterable = childWrite.getCompleteNode(NodePath.EMPTY);
        NamedNode best = null;
        if (iterable == null) {
            if (completeNode == null) {
                return best;
            }
            iterable = childWrite.apply(completeNode);
        }
        for (NamedNode candidate : (Iterable<NamedNode>) iterable) {
            if ((reverse ? comparator.compare(node, candidate) : comparator.compare(candidate, node)) > 0
                    && (best == null
                            || (reverse ? comparator.compare(best, candidate) : comparator.compare(candidate, best)) < 0)) {
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Kind 11 builds a SchedulerComponent from the context, backend registry and clock providers.
     * Every other kind builds a WorkScheduler from the event store, config and lazy providers plus
     * a new TaggedValue and ClockSource. The providers are queried on every call, so each call
     * returns a new object.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 11:
                {
                    Context context = (Context) ((ValueProvider) first).get();
                    BackendRegistry registry = (BackendRegistry) ((ValueProvider) second).get();
                    EventClock clock = (EventClock) ((ClockProvider) third).get();
                    return new SchedulerComponent(context, registry, clock, (byte) 8);
                }
            default:
                {
                    TaggedValue value = new TaggedValue((byte) 11);
                    ClockSource clockSource = new ClockSource((byte) 10);
                    EventStore eventStore = (EventStore) ((ComponentProvider) first).get();
                    SchedulerConfig config = (SchedulerConfig) ((ConfigProvider) second).get();
                    LazyProvider lazyProvider = (LazyProvider) ((LazyProvider) third).get();
                    return new WorkScheduler(value, clockSource, eventStore, config, lazyProvider);
                }
        }
    }

    @Override
    public Object getAll(List list, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new ListOperation(this, sharedPreferencesPigeonOptions0, list, null, (byte) 1), continuation);
    }

    @Override
    public Object getBool(String str, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new KeyReadOperation(this, sharedPreferencesPigeonOptions0, str, null, (byte) 0), continuation);
    }

    @Override
    public Object getDouble(String str, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new KeyReadOperation(this, sharedPreferencesPigeonOptions0, str, null, (byte) 1), continuation);
    }

    @Override
    public Object getInt(String str, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new KeyReadOperation(this, sharedPreferencesPigeonOptions0, str, null, (byte) 2), continuation);
    }

    @Override
    public Object getKeys(List list, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new ListOperation(this, sharedPreferencesPigeonOptions0, list, null, (byte) 2), continuation);
    }

    @Override
    public Object getPlatformEncodedStringList(String str, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new KeyReadOperation(this, sharedPreferencesPigeonOptions0, str, null, (byte) 3), continuation);
    }

    @Override
    public Object getString(String str, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new KeyReadOperation(this, sharedPreferencesPigeonOptions0, str, null, (byte) 4), continuation);
    }

    @Override
    public Object getStringList(String str, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        return Coroutines.withContext((DispatcherContext) third,
                new KeyReadOperation(this, sharedPreferencesPigeonOptions0, str, null, (byte) 5), continuation);
    }

    /**
     * Starts a new empty candidate set, replacing any set left from before.
     */
    @Override
    public void onTransactionStarted() {
        third = new HashSet<>();
    }

    /**
     * Queues every document key the target references as a removal candidate, then deletes the
     * target and its references from the target cache. The keys go into third, so a transaction
     * must be open.
     */
    @Override
    public void removeTarget(TargetRecord target) {
        TargetCache targetCache = ((MemoryStore) second).targetCache;
        int targetId = target.targetId;
        Iterator iterator = targetCache.references.referencesForId(targetId).iterator();
        while (true) {
            KeyIterator keys = (KeyIterator) iterator;
            if (!((Iterator) keys.delegate).hasNext()) {
                break;
            }
            DocumentKey key = (DocumentKey) keys.next();
            ((HashSet) third).add(key);
        }
        targetCache.targets.remove(target.target);
        targetCache.references.removeReferencesForId(target.targetId);
    }

    /**
     * Always -1, whatever the instance state.
     */
    @Override
    public long getPriority() {
        return -1L;
    }

    /**
     * Kind 16 copies the token's access token into the request as idToken and posts it to
     * "/verifyPhoneNumber", passing this instance twice to the ResponseHandler. Other kinds treat
     * the response as an account lookup: the first user goes to the AuthCallback with the token in
     * third, and a null or empty list reports "No users" to first.
     */
    @Override
    public void onVerificationRequest(ApiResponse response) {
        switch (kind) {
            case 16:
                {
                    TokenResult tokenResult = (TokenResult) response;
                    VerifyPhoneRequest request = (VerifyPhoneRequest) first;
                    request.idToken = tokenResult.accessToken;
                    AuthApiClient client = (AuthApiClient) ((ClientHolder) third).client;
                    ResponseHandler handler = new ResponseHandler((byte) 16, this, (AuthCallback) second, this, false);
                    ApiTransport transport = client.transport;
                    HttpPoster.post(transport.buildUrl("/verifyPhoneNumber", client.apiKey), request, handler,
                            new PhoneVerificationResponse(), (ComponentProvider) transport.executor);
                    return;
                }
            default:
                {
                    List users = (List) ((AccountLookupResponse) response).result.users;
                    if (users != null && !users.isEmpty()) {
                        ((AuthCallback) second).onUserLoaded((TokenResult) third, (UserInfo) users.get(0));
                    } else {
                        ((FailureCallback) first).onFailure("No users");
                    }
                    return;
                }
        }
    }

    /**
     * Releases through the delegate, then walks the node chain calling releaseCallback for each
     * handle. It stops at the first next node that is missing or has a null handle. The starting
     * node's handle must be non-null.
     */
    @Override
    public synchronized void releaseAll(HandleNode node) {
        ((HandleRegistry) third).delegate.releaseAll(node);
        while (node != null) {
            Handle handle = (Handle) node.handle;
            handle.getClass();
            releaseCallback(handle);
            node = (HandleNode) node.next;
            if (node != null && (Handle) node.handle != null) {
                continue;
            }
            node = null;
        }
    }

    /**
     * Requires attach first. The sample time is the adjuster's last timestamp plus its offset, or
     * its first sample timestamp when the last timestamp equals the sentinel Long.MIN_VALUE + 1.
     * Data is dropped while either the time or the offset still equals that sentinel. When the
     * offset differs from the format's subsampleOffset, a rebuilt format is stored in first and
     * sent before the sample. All remaining bytes are then written as one sample with flags 1.
     */
    @Override
    public void consume(ParsableBytes data) {
        ((TimestampAdjuster) this.second).getClass();
        String model = DeviceInfo.model;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.second;
        long sampleTime;
        synchronized (adjuster) {
            long lastTimestamp = adjuster.lastTimestamp;
            sampleTime = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.offset
                    : adjuster.firstSampleTimestamp();
        }
        TimestampAdjuster current = (TimestampAdjuster) this.second;
        long offset;
        synchronized (current) {
            offset = current.offset;
        }
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            MediaFormat format = (MediaFormat) first;
            if (offset != format.subsampleOffset) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffset = offset;
                MediaFormat updated = new MediaFormat(builder);
                first = updated;
                ((TrackOutput) third).format(updated);
            }
            int size = data.bytesLeft();
            ((TrackOutput) third).sampleData(size, data);
            ((TrackOutput) third).sampleMetadata(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Builds one TrackCandidate per track index in the group, using the renderer index, the
     * selection parameters, the label and language from first, second and third, and that index's
     * entry in support. The backing array starts with 4 slots and grows through expandedCapacity,
     * so a group of 6 grows it when the fifth candidate is added.
     */
    @Override
    public ReadOnlyList buildTracks(int rendererIndex, MediaTrackGroup group, int[] support) {
        FrozenIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        Checks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        for (; index < group.length; index++) {
            String language = (String) this.third;
            String label = (String) this.second;
            SelectionParameters parameters = (SelectionParameters) first;
            TrackCandidate candidate = new TrackCandidate(rendererIndex, group, index, parameters, support[index],
                    label, language);
            int length = items.length;
            int next = count + 1;
            int capacity = CapacityPolicy.expandedCapacity(length, next);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = candidate;
            count = next;
        }
        return FrozenList.fromArray(count, items);
    }

    /**
     * Without exclusions or hidden writes, a complete overwrite at path is returned directly.
     * Otherwise any writes under path are applied to completeNode, or to empty children when
     * completeNode is null. The result is null only if there is neither a cached node nor a
     * complete write. With exclusions or includeHidden, the records in second are refiltered by
     * RecordFilter and rebuilt through collectMatchingEntries. When no write touches path,
     * completeNode is returned as given.
     */
    public TreeNode resolveNode(NodePath path, TreeNode completeNode, List excluded, boolean includeHidden) {
        if (excluded.isEmpty() && !includeHidden) {
            TreeNode shadowing = ((CompoundWrite) first).getCompleteNode(path);
            if (shadowing != null) {
                return shadowing;
            }
            CompoundWrite childWrite = ((CompoundWrite) first).childCompoundWrite(path);
            if (!childWrite.writeTree.isEmpty()) {
                if (completeNode == null && childWrite.getCompleteNode(NodePath.EMPTY) == null) {
                    return null;
                }
                return childWrite.apply(completeNode == null ? ChildrenNode.EMPTY : completeNode);
            }
        } else {
            CompoundWrite childWrite = ((CompoundWrite) first).childCompoundWrite(path);
            if (includeHidden || !childWrite.writeTree.isEmpty()) {
                if (!includeHidden && completeNode == null && childWrite.getCompleteNode(NodePath.EMPTY) == null) {
                    return null;
                }
                RecordFilter filter = new RecordFilter(includeHidden, excluded, path, (byte) 7);
                return collectMatchingEntries((ArrayList) second, filter, path)
                        .apply(completeNode == null ? ChildrenNode.EMPTY : completeNode);
            }
        }
        return completeNode;
    }

    /**
     * Deletes from the document cache every candidate key that isHandled no longer finds
     * referenced, then closes the transaction by setting third to null.
     */
    @Override
    public void onTransactionCommitted() {
        KeySet documentCache = ((MemoryStore) second).documentCache;
        ArrayList list = new ArrayList<>();
        for (DocumentKey key : (HashSet<DocumentKey>) third) {
            if (!isHandled(key)) {
                list.add(key);
            }
        }
        documentCache.removeAll(list);
        third = null;
    }

    /**
     * A null file name selects the package's default preferences file, named
     * "<package>_preferences"; otherwise the given name is used. Both are opened in mode 0
     * (MODE_PRIVATE).
     */
    public SharedPreferences getPreferences(SharedPreferencesPigeonOptions nullableFallbackToDefault) {
        if (nullableFallbackToDefault.getFileName() == null) {
            Context context = (Context) first;
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    context.getPackageName() + "_preferences", 0);
            sharedPreferences.getClass();
            return sharedPreferences;
        }
        Context context2 = (Context) first;
        SharedPreferences sharedPreferences2 = context2.getSharedPreferences(
                nullableFallbackToDefault.getFileName(), 0);
        sharedPreferences2.getClass();
        return sharedPreferences2;
    }

    @Override
    public void setListener(KeySet keySet) {
        first = keySet;
    }

    /**
     * Entry point for key events. An event this instance redispatched itself is removed from
     * second and returns false so the framework delivers it normally. Otherwise each responder
     * gets the event with a callback tied to one shared PendingEvent, and the method returns true.
     * With no responders, the event goes straight to handleKeyEvent.
     */
    public boolean dispatchKeyEvent2(KeyEvent keyEvent) {
        KeyResponder[] responders = (KeyResponder[]) first;
        if (((HashSet) second).remove(keyEvent)) {
            return false;
        }
        if (responders.length > 0) {
            PendingEvent pendingEvent = new PendingEvent(this, keyEvent);
            for (KeyResponder responder : responders) {
                responder.handleEvent(keyEvent, new ResponseCallback(pendingEvent, (byte) 2, false));
            }
            return true;
        }
        handleKeyEvent(keyEvent);
        return true;
    }

    /**
     * A key still referenced leaves the candidate set, and an unreferenced key joins it.
     */
    @Override
    public void toggle(DocumentKey key) {
        if (isHandled(key)) {
            ((HashSet) third).remove(key);
        } else {
            ((HashSet) third).add(key);
        }
    }

    @Override
    public Object setBool(String str, boolean z, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new BoolWriteOperation(this, sharedPreferencesPigeonOptions0, str, z, null), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    @Override
    public Object setDeprecatedStringList(String str, List list, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new StringWriteOperation(this, list, sharedPreferencesPigeonOptions0, str, null), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    @Override
    public Object setDouble(String str, double d, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new DoubleWriteOperation(this, sharedPreferencesPigeonOptions0, str, d, null), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    @Override
    public Object setEncodedStringList(String str, String str2, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new StringWriteOperation(this, sharedPreferencesPigeonOptions0, str, str2, null, (byte) 0), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    @Override
    public Object setInt(String str, long j, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new LongWriteOperation(this, sharedPreferencesPigeonOptions0, str, j, null), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    @Override
    public Object setString(String str, String str2, SharedPreferencesPigeonOptions sharedPreferencesPigeonOptions0, Continuation continuation) {
        Object objJ = Coroutines.withContext((DispatcherContext) third,
                new StringWriteOperation(this, sharedPreferencesPigeonOptions0, str, str2, null, (byte) 1), continuation);
        return objJ == SuspendMarkers.getCOROUTINE_SUSPENDED() ? objJ : Unit.INSTANCE;
    }

    /**
     * Continuation for a token fetch, where obj is the token. The "[DEFAULT]" app stores under an
     * empty prefix and other apps under their persistence key. TokenRecord.encode packs the
     * current time, the token and a value read from the instance; a null encoding skips storage.
     */
    @Override
    public Task then(Object obj) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) first;
        String str = (String) second;
        String str2 = (String) third;
        String str3 = (String) obj;
        SharedComponent store = FirebaseInstanceId.i;
        AppHandle app = firebaseInstanceId.b;
        app.checkNotDeleted();
        // checkNotDeleted runs first so the persistence key is read only from an app that is still
        // live.
        String strI = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String strA = firebaseInstanceId.c.a();
        synchronized (store) {
            String strA2 = TokenRecord.encode(System.currentTimeMillis(), str3, strA);
            if (strA2 != null) {
                // The preference write commits synchronously inside the store's lock, and the
                // returned Task is already complete with the token.
                SharedPreferences.Editor editorEdit = ((SharedPreferences) store.preferences).edit();
                editorEdit.putString(SharedComponent.tokenKey(strI, str, str2), strA2);
                editorEdit.commit();
            }
        }
        return Tasks.forResult(new InstanceIdResultImpl(str3));
    }

    /**
     * A Handler on the main looper runs posted tasks in posting order, so events sent from one
     * thread arrive in that order.
     */
    public void postToMain(HashMap map) {
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, map, false, (byte) 1));
    }

    /**
     * A key counts as referenced when a target references it, when any mutation queue holds a
     * reference for it, or when the KeySet in first contains it. For each queue, iteratorFrom with
     * (key, 0) yields the first reference at or after that key, and a matching key means the queue
     * references it.
     */
    public boolean isHandled(DocumentKey key) {
        MemoryStore store = (MemoryStore) second;
        if (!store.targetCache.references.containsKey(key)) {
            Iterator it = store.mutationQueues.values().iterator();
            boolean zEquals;
            do {
                boolean zHasNext = it.hasNext();
                zEquals = false;
                if (!zHasNext) {
                    KeySet pins = (KeySet) first;
                    return pins != null && pins.containsKey(key);
                }
                MutationQueue queue = (MutationQueue) it.next();
                queue.getClass();
                DocumentReference reference = new DocumentReference(key, 0);
                KeyIterator references = queue.references.iteratorFrom(reference);
                if (((Iterator) references.delegate).hasNext()) {
                    zEquals = ((DocumentReference) references.next()).key.equals(key);
                }
            } while (!zEquals);
        }
        return true;
    }

    @Override
    public void markRemoved(DocumentKey key) {
        ((HashSet) third).add(key);
    }

    /**
     * Fills the MeasureSpec in second from the widget, lets measurer size it, and copies the size
     * and baseline back. When an axis has behavior 3, a dimension ratio above 0 and match default
     * 4, that axis is passed to the measurer as behavior 1. The baseline flag ends true only when
     * the baseline distance is above 0. strategy is reset to 0 afterwards, and the measurer's
     * needsSolverPass is returned.
     */
    public boolean measure(int strategy, WidgetMeasurer measurer, ConstraintWidget widget) {
        MeasureSpec spec = (MeasureSpec) this.second;
        int[] behaviors = widget.dimensionBehaviors;
        int[] matchDefaults = widget.matchConstraintDefault;
        spec.horizontalBehavior = behaviors[0];
        boolean z = true;
        spec.verticalBehavior = behaviors[1];
        spec.horizontalDimension = widget.getWidth();
        spec.verticalDimension = widget.getHeight();
        spec.needsSolverPass = false;
        spec.strategy = strategy;
        int horizontalMatch = spec.horizontalBehavior == 3 ? 1 : 0;
        int verticalMatch = spec.verticalBehavior == 3 ? 1 : 0;
        int horizontalRatio = horizontalMatch != 0 && widget.dimensionRatio > 0.0F ? 1 : 0;
        int verticalRatio = verticalMatch != 0 && widget.dimensionRatio > 0.0F ? 1 : 0;
        if (horizontalRatio != 0 && matchDefaults[0] == 4) {
            spec.horizontalBehavior = 1;
        }
        if (verticalRatio != 0 && matchDefaults[1] == 4) {
            spec.verticalBehavior = 1;
        }
        measurer.measure(widget, spec);
        widget.setWidth(spec.measuredWidth);
        widget.setHeight(spec.measuredHeight);
        widget.hasBaseline = spec.measuredHasBaseline;
        widget.hasBaseline = (widget.baselineDistance = spec.measuredBaseline) <= 0 ? false : z;
        spec.strategy = 0;
        return spec.needsSolverPass;
    }

    public void sendAdFailedToLoad(int i, AdLoadError error) {
        HashMap map = new HashMap();
        map.put("adId", i);
        map.put("eventName", "onAdFailedToLoad");
        map.put("loadAdError", error);
        postToMain(map);
    }

    /**
     * Gets a handle from the delegate and maps it in first to the owner in second. If the registry
     * has a counter for that owner, the counter is incremented under its own lock. releaseCallback
     * reverses both steps.
     */
    @Override
    public synchronized Handle acquire() {
        HandleRegistry registry = (HandleRegistry) third;
        HandleSource delegate = registry.delegate;
        HashMap owners = (HashMap) first;
        Handle handle = delegate.acquire();
        HandleOwner owner = (HandleOwner) second;
        owners.put(handle, owner);
        UsageCounter counter = (UsageCounter) registry.counters.get(owner);
        if (counter != null) {
            synchronized (counter) {
                counter.count++;
            }
        }
        return handle;
    }

    @Override
    public synchronized void flush() {
        ((HandleRegistry) third).delegate.flush();
    }

    /**
     * Passes the stored target and the two strings to the listener given as the argument.
     */
    @Override
    public void dispatchMessage(Object obj) {
        ((SessionListener) obj).onSession((SessionTarget) first, (String) second, (String) third);
    }

    /**
     * Kind 16 turns the error string into a Status for the AuthCallback in second; other kinds
     * pass the string to the FailureCallback in first.
     */
    @Override
    public void onFailure(String string) {
        switch (kind) {
            case 16:
                {
                    Status status = StatusMapper.fromErrorCode(string);
                    ((AuthCallback) second).onError(status);
                    return;
                }
            default:
                ((FailureCallback) first).onFailure(string);
                return;
        }
    }

    /**
     * Sets only the tag; all three slots stay null.
     */
    public PluginBridge(byte k, boolean unused) {
        kind = k;
    }

    /**
     * Kind 21: first is the context, second the consent info and third the request factory.
     */
    public PluginBridge(Context context, RequestFactory requestFactory, ConsentInfo consentInfo, LoadOptions options) {
        kind = 21;
        first = context;
        third = requestFactory;
        second = consentInfo;
    }

    /**
     * Kind 6, used by then, which reads first as the instance and second and third as the two
     * parts of the token key.
     */
    public PluginBridge(FirebaseInstanceId firebaseInstanceId, String str, String str2, String unused) {
        kind = 6;
        first = firebaseInstanceId;
        second = str;
        third = str2;
    }

    /**
     * General form: a, b and c go to first, second and third under tag k.
     */
    public PluginBridge(Object a, Object b, Object c, byte k) {
        kind = k;
        first = a;
        second = b;
        third = c;
    }

    /**
     * Kind 23 keeps the string in first and the codec in second.
     */
    public PluginBridge(String str, ValueCodec codec) {
        kind = 23;
        first = str;
        second = codec;
    }

    // Kind 26 starts empty; every other kind becomes a point of three field elements.
    public PluginBridge(byte k) {
        kind = k;
        switch (k) {
            case 26:
                first = null;
                second = null;
                third = null;
                return;
            default:
                kind = 25;
                first = new long[10];
                second = new long[10];
                third = new long[10];
                return;
        }
    }

    /**
     * Kind 0: PeriodicTask runs immediately and then every 86400 s (24 hours) on the scheduled
     * executor in second; third is a separate single-thread executor.
     */
    public PluginBridge(Context context) {
        kind = 0;
        ScheduledExecutorService s =
                Executors.newSingleThreadScheduledExecutor();
        second = s;
        third = Executors.newSingleThreadExecutor();
        first = context;
        s.scheduleAtFixedRate(new PeriodicTask(this, (byte) 4), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Kind 18 media role: first starts as a format with container "video/mp2t" and sample type
     * str. attach sends this format, and consume replaces it when the offset changes.
     */
    public PluginBridge(String str) {
        kind = 18;
        FormatBuilder builder = new FormatBuilder();
        builder.setContainerMimeType("video/mp2t");
        builder.setSampleMimeType(str);
        first = new MediaFormat(builder);
    }

    public PluginBridge(FailureCallback callback, FailureCallback failureCallback, AuthCallback authCallback,
            TokenResult tokenResult) {
        kind = 17;
        first = failureCallback;
        second = authCallback;
        third = tokenResult;
    }

    /**
     * Kind 28: second and third are lazy suppliers for the directory and file name that
     * getSharedFile joins; first holds PathDefaults.ROOT.
     */
    public PluginBridge(FlagSourceInfo sourceInfo, String packageName) {
        kind = 28;
        first = PathDefaults.ROOT;
        second = Lazies.lazyOf(new FlagPathSupplier(this, sourceInfo));
        third = Lazies.lazyOf(new NameSupplier(this, packageName, (byte) 29));
    }

    /**
     * Kind 27 handle wrapper: third is the registry, first the handle-to-owner map and second the
     * owner credited by acquire.
     */
    public PluginBridge(HandleRegistry registry, HandleOwner owner) {
        kind = 27;
        third = registry;
        first = new HashMap<>();
        second = owner;
    }

    /**
     * Unlike the four-object constructor, a goes to third, b to first and c to second.
     */
    public PluginBridge(byte k, Object a, Object b, Object c, boolean unused) {
        kind = k;
        third = a;
        first = b;
        second = c;
    }

    /**
     * Kind 25 point filled with X·T, Y·Z and Z·T computed from point.
     */
    public PluginBridge(CompletedPoint point) {
        this((byte) 25);
        accumulateProduct(point, this);
    }

    /**
     * Copies the three limb arrays, so changes to the new point do not reach the source.
     */
    public PluginBridge(PluginBridge pluginBridge) {
        kind = 25;
        first = Arrays.copyOf((long[]) pluginBridge.first, 10);
        second = Arrays.copyOf((long[]) pluginBridge.second, 10);
        third = Arrays.copyOf((long[]) pluginBridge.third, 10);
    }

    /**
     * Kind 9 reference tracker; third stays null until onTransactionStarted.
     */
    public PluginBridge(MemoryStore store) {
        kind = 9;
        second = store;
    }

    /**
     * Kind 2: second maps ad ids to ads for putAd, and third holds the event channel.
     */
    public PluginBridge(AdEventChannel channel) {
        kind = 2;
        third = channel;
        second = new ConcurrentHashMap<>();
    }

    /**
     * Kind 3: first is the list of span widgets, second a single MeasureSpec reused by every
     * measure call, and third the container laid out by updateBounds.
     */
    public PluginBridge(ConstraintContainer container) {
        kind = 3;
        first = new ArrayList<>();
        second = new MeasureSpec();
        third = container;
    }

    /**
     * Kind 8: second starts as the empty redispatch set. Both responders use the view's binary
     * messenger, and this instance registers itself as the keyboard channel handler.
     */
    public PluginBridge(KeyboardViewDelegate viewDelegate) {
        kind = 8;
        second = new HashSet<>();
        third = viewDelegate;
        FlutterHostView hostView;
        first = new KeyResponder[]{
                new KeyChannelResponder((hostView = (FlutterHostView) viewDelegate).getBinaryMessenger()),
                new SharedComponent(new KeyEventChannel(hostView.getBinaryMessenger()))};
        new KeyboardChannel(hostView.getBinaryMessenger()).handler = this;
    }

    /**
     * Kind 12 preference backend. third is the IO dispatcher limited to parallelism 1. A
     * registration failure is logged and not rethrown, so the instance is still built even when
     * the API was not registered.
     */
    public PluginBridge(Context context, LegacyListEncoder encoder) {
        kind = 12;
        context.getClass();
        first = context;
        second = encoder;
        DispatcherBase defaultDispatcher = DispatcherDefaults.DEFAULT;
        third = IoDispatcher.INSTANCE.limitedParallelism(1, null);
        try {
            new SharedPreferencesAsyncApiRegistrar().register(this, "shared_preferences");
        } catch (Exception exception) {
            Log.e("SharedPreferencesPlugin",
                    "Received exception while setting up SharedPreferencesBackend", exception);
        }
    }
}
