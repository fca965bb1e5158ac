/*
 * Dispatches a dozen unrelated callback interfaces through one immutable object that holds two
 * operands and a byte tag. Each interface method switches on the tag, casts first and second to
 * the types that branch expects, and lets the default branch take any tag not listed, so a tag
 * must be paired with the interface method and operands it was built for. The branches cover
 * several jobs: event-store cleanup and batch loading, database and credential task results,
 * channel replies, billing product conversion, local-cache batch acknowledgement, LRU garbage
 * collection, component creation, and aggregation mapping. Some branches chain into others by
 * creating new instances: the tag 26 commit builds a tag 15 instance for then() and a tag 27
 * instance for onComplete().
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Trace;
import android.util.SparseArray;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.functions.FunctionsRegistrar;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Result;
import kotlin.Unit;

/**
 * Holds no mutable state of its own; every effect goes through the operands or the method
 * arguments. Listed tags per method: cleanUp 28, apply 24, execute2 1, onComplete 9 to 12 and 26,
 * onFailure 4 and 5, get 18 to 20, create 2 and 14, then 0 and 6. Any other tag runs that method's
 * default branch, and a wrong pairing ends in a ClassCastException on the first cast.
 */
public final class TaggedCallback implements Continuation, DeferredCallback, StreamSource, OnFailureListener,
        ComponentCreator, MessageReply, OnCompleteListener, GuardedBlock, ProductDetailsResponseListener,
        StoreFunction, ValueSupplier, ValueFunction {
    /**
     * Branch selector read by every switch; the same value means different things in different
     * interface methods, so it only makes sense together with the method that is called.
     */
    public final byte tag;
    /**
     * First operand, cast per branch; in cleanUp and get it is cast before the switch, so every
     * tag used with those methods needs an EventUploader or LocalCache here.
     */
    public final Object first;
    /**
     * Second operand, cast per branch; its type depends on both the tag and the method called.
     */
    public final Object second;

    /**
     * Operand order matters: branches read first and second by position, so swapping them breaks
     * the casts.
     */
    public TaggedCallback(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Overload taking a flag, a pending write and a plugin; only the flag and the write become
     * operands, and the tag picks the branch as usual.
     */
    public TaggedCallback(DoneFlag flag, PendingWrite write, DatabasePlugin plugin, byte tag) {
        this.tag = tag;
        first = flag;
        second = write;
    }

    /**
     * Tag 28 deletes a set of stored events by id; any other tag records dropped-event counts in
     * the client health store. The uploader is cast before the switch, so both branches need it in
     * first.
     */
    @Override
    public final Object cleanUp() {
        EventUploader uploader = (EventUploader) first;
        switch (tag) {
            case 28:
                {
                    Iterable iterable = (Iterable) second;
                    // The uploader's event store is cast to the SQL implementation because the
                    // delete needs its database handle.
                    SqlEventStore eventStore = (SqlEventStore) uploader.eventStore;
                    // Fails fast with a NullPointerException when the uploader has no event store.
                    eventStore.getClass();
                    // An empty id collection skips the statement entirely, so no database work
                    // happens when nothing was sent.
                    if (iterable.iterator().hasNext()) {
                        // The id list text is appended to the statement and run as a compiled
                        // statement with no bound arguments.
                        String statement = "DELETE FROM events WHERE _id in ".concat(SqlEventStore.toIdList(iterable));
                        // execute() runs the delete without returning a row count; the method
                        // returns null either way.
                        eventStore.getDatabase().compileStatement(statement).execute();
                    }
                    return null;
                }
            default:
                // second must be a HashMap whose keys are Strings and values Integers; each entry
                // becomes one dropped-event record.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    SqlEventStore healthStore = (SqlEventStore) uploader.clientHealthStore;
                    // The Integer count is widened to long because recordDroppedEvent takes a
                    // long; a null value would throw on unboxing.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    // Every entry is recorded under the same INVALID_PAYLOD reason, keyed by the
                    // map's string key.
                    healthStore.recordDroppedEvent(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    /**
     * Tag 24 loads a batch of stored events for a transport target and attaches their metadata;
     * any other tag tests a document against a filter and a key set.
     */
    @Override
    public final Object apply(Object input) {
        switch (tag) {
            case 24:
                {
                    SqlEventStore store = (SqlEventStore) first;
                    TransportTarget target = (TransportTarget) second;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    StoreConfig config = store.config;
                    // Loads events of the target's own priority first, up to the full batch size,
                    // so those fill the batch before any other priority.
                    ArrayList events = store.loadEvents(database, target, config.loadBatchSize);
                    // Fill the remaining batch with events of the other priorities
                    for (EventPriority priority : EventPriority.values()) {
                        // The target's own priority is skipped here because it was already loaded
                        // above.
                        if (priority != target.priority) {
                            // Example: with a batch size of 100 and 70 events already loaded,
                            // remaining is 30 for the next priority; once the batch is full the
                            // loop stops.
                            int remaining = config.loadBatchSize - events.size();
                            if (remaining <= 0) {
                                break;
                            }
                            // withPriority gives a target that differs only in priority, so the
                            // query reads the same backend's events at that priority.
                            events.addAll(store.loadEvents(database, target.withPriority(priority), remaining));
                        }
                    }
                    // Maps each event id (boxed Long) to the set of metadata entries read for it.
                    HashMap metadataById = new HashMap<>();
                    // Builds a selection such as event_id IN (3,7) for events with ids 3 and 7.
                    StringBuilder stringBuilder = new StringBuilder("event_id IN (");
                    for (int i = 0; i < events.size(); i++) {
                        stringBuilder.append(((StoredEvent) events.get(i)).id);
                        // A comma goes between ids but not after the last one.
                        if (i < events.size() - 1) {
                            stringBuilder.append(',');
                        }
                    }
                    StringBuilder selection = stringBuilder.append(')');
                    // Column order fixes the indexes used below: 0 is event_id, 1 is name, 2 is
                    // value.
                    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            selection.toString(), null, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            // getLong is boxed to Long when used as a map key, matching the boxing
                            // in the lookup further down.
                            long eventId = cursor.getLong(0);
                            Set entries = (Set) metadataById.get(eventId);
                            // The set for an id is created on its first metadata row and reused
                            // for the rest.
                            if (entries == null) {
                                entries = new HashSet<>();
                                metadataById.put(eventId, entries);
                            }
                            // A HashSet drops a metadata row equal to one already stored for that
                            // event.
                            entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                        }
                    } finally {
                        cursor.close();
                    }
                    // A ListIterator lets each event be replaced in place, so the batch keeps its
                    // load order.
                    ListIterator listIterator = events.listIterator();
                    while (listIterator.hasNext()) {
                        StoredEvent storedEvent = (StoredEvent) listIterator.next();
                        long eventId = storedEvent.id;
                        // Events with no metadata rows are left unchanged in the list.
                        if (!metadataById.containsKey(eventId)) {
                            continue;
                        }
                        // The stored event is rebuilt through its builder because metadata is
                        // added to a new event, not to the existing one.
                        InternalEventBuilder builder = storedEvent.event.toBuilder();
                        for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(eventId)) {
                            builder.addMetadata(entry.key, entry.value);
                        }
                        TransportTarget eventTarget = storedEvent.target;
                        InternalEvent event = builder.build();
                        // The replacement keeps the original id and target and swaps only the
                        // event carrying the metadata.
                        listIterator.set(new StoredEvent(eventId, eventTarget, event));
                    }
                    return events;
                }
            default:
                {
                    DocumentFilter filter = (DocumentFilter) first;
                    Set keys = (Set) second;
                    MutableDoc document = (MutableDoc) input;
                    // Returns true when the filter matches or the document's key is in the set,
                    // and false only when neither holds; for example, a non-matching document
                    // whose key is in the set still yields true.
                    return !filter.matches(document) && !keys.contains(document.key) ? false : true;
                }
        }
    }

    /**
     * Tag 1 registers a listener on the token source from the provider; any other tag forwards the
     * provider to the two operands in order.
     */
    @Override
    public final void execute2(ComponentProvider provider) {
        switch (tag) {
            case 1:
                ((TokenSource) provider.get()).addListener(
                        new ExecutorListener((ExecutorService) first, (TokenCallback) second));
                break;
            default:
                ((DeferredCallback) first).execute2(provider);
                ((DeferredCallback) second).execute2(provider);
                break;
        }
    }

    /**
     * Opens the zip entry held in second from the zip file held in first; the caller owns and must
     * close the stream.
     */
    @Override
    public final InputStream openStream() throws IOException {
        InputStream inputStream = ((ZipFile) first).getInputStream((ZipEntry) second);
        // Fails fast with a NullPointerException if the zip file returns no stream for the entry.
        inputStream.getClass();
        return inputStream;
    }

    /**
     * Decodes a channel reply into a Kotlin Result for the callback. A list with more than one
     * element is an error of code, message and details; a one-element list is a success value
     * unless that value is null; any reply that is not a List, null included, is reported as a
     * connection failure naming the channel.
     */
    @Override
    public final void onMessage(Object message) {
        ResultCallback callback = (ResultCallback) first;
        String channelName = (String) second;
        if (message instanceof List) {
            List list = (List) message;
            if (list.size() > 1) {
                Object code = list.get(0);
                // Code and message must be non-null; details is only cast, so a null details
                // passes through.
                code.getClass();
                Object errorMessage = list.get(1);
                errorMessage.getClass();
                String details = (String) list.get(2);
                ChannelError error = new ChannelError((String) code, (String) errorMessage, details);
                // The failure is boxed into a Result so the callback sees it as a failed outcome,
                // not a thrown exception.
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                return;
            }
            // A single null element is turned into an error because the reply type expects a
            // non-null value.
            if (list.get(0) == null) {
                ChannelError error = new ChannelError("null-error",
                        "Flutter api returned null value for non-null return value.", "");
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                return;
            }
            Object value = list.get(0);
            value.getClass();
            // A non-null single element is cast to ReplyMessage and delivered as a success.
            callback.invoke(Result.box_impl(Result.constructor_impl((ReplyMessage) value)));
            return;
        }
        // Reached for any non-List reply; the message surrounds the channel name in quotes.
        String text = StringUtil.surround("Unable to establish connection on channel: '", channelName, "'.");
        ChannelError error = new ChannelError("channel-error", text, "");
        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
    }

    /**
     * Tags 9, 10 and 11 report a database task through a once-only flag; 12 maps a pending result;
     * 26 commits a transaction after its update task; any other tag finishes the transaction
     * retrier from the commit outcome.
     */
    @Override
    public final void onComplete(Task task) {
        switch (tag) {
            case 9:
                {
                    DoneFlag flag = (DoneFlag) first;
                    UnitCallback callback = (UnitCallback) second;
                    HashMap registry = DatabasePlugin.registry;
                    task.getClass();
                    // The shared flag is checked and then set before the callback runs, so later
                    // completions through the same flag do not invoke the callback again.
                    if (!flag.done) {
                        flag.done = true;
                        // Success carries Unit, since the caller only needs to know the operation
                        // finished.
                        if (task.isSuccessful()) {
                            callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                        } else {
                            // Failures are converted to the channel error type before reaching the
                            // caller.
                            ChannelError error = DatabasePlugin.toChannelError(task.getException());
                            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                        }
                    }
                    return;
                }
            // Tag 10 differs from 9 and 11 in its failure handling: the raw exception is delivered
            // and also printed.
            case 10:
                {
                    DoneFlag flag = (DoneFlag) first;
                    UnitCallback callback = (UnitCallback) second;
                    HashMap registry = DatabasePlugin.registry;
                    task.getClass();
                    if (!flag.done) {
                        flag.done = true;
                        if (task.isSuccessful()) {
                            callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                        } else {
                            Throwable exception = task.getException();
                            // A task that failed without an exception gets a generic one, so the
                            // message and the failure are never null.
                            if (exception == null) {
                                exception = new Exception("Unknown error setting priority");
                            }
                            String text = StringJoin.join("Firebase Database setPriority error: ", exception.getMessage());
                            // The message is printed to standard output before the failure reaches
                            // the callback.
                            System.out.println((Object) text);
                            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(exception))));
                        }
                    }
                    return;
                }
            // Same handling as tag 9: once-only delivery, Unit on success, a channel error on
            // failure.
            case 11:
                {
                    DoneFlag flag = (DoneFlag) first;
                    UnitCallback callback = (UnitCallback) second;
                    HashMap registry = DatabasePlugin.registry;
                    task.getClass();
                    if (!flag.done) {
                        flag.done = true;
                        if (task.isSuccessful()) {
                            callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                        } else {
                            ChannelError error = DatabasePlugin.toChannelError(task.getException());
                            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                        }
                    }
                    return;
                }
            // Tag 12 has no once-only flag; each call invokes the callback.
            case 12:
                {
                    ValueCallback callback = (ValueCallback) first;
                    PendingResult pending = (PendingResult) second;
                    task.getClass();
                    if (task.isSuccessful()) {
                        // The success value is built from the pending result held in second, not
                        // from the task's own result; the task supplies only its success state.
                        MappedResult mapped = ResultMapper.map(pending);
                        mapped.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(mapped)));
                    } else {
                        // Failures are mapped to the plugin error type before delivery.
                        PluginError error = ErrorMapper.toError(task.getException());
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    }
                    return;
                }
            case 26:
                {
                    // Here task is the user's update task: its failure goes straight to the
                    // retrier, and its success starts the commit.
                    TransactionRetrier retrier = (TransactionRetrier) first;
                    DbTransaction transaction = (DbTransaction) second;
                    if (!task.isSuccessful()) {
                        retrier.handleError(task);
                    } else {
                        // The assertion fails if this transaction was already committed, so a
                        // transaction object commits once at most.
                        boolean open = !transaction.committed;
                        int i = 0;
                        Checks.hardAssert(
                                "A transaction object cannot be used after its update callback has been invoked.", open);
                        // An error recorded by an earlier write fails the commit locally, without
                        // sending a request.
                        FirestoreError writeError = transaction.lastWriteError;
                        Task commitTask;
                        if (writeError != null) {
                            commitTask = Tasks.forException(writeError);
                        } else {
                            // Starts from every key that was read and removes the keys that were
                            // written; for example, reading A and B but writing only B leaves A.
                            HashSet unwritten = new HashSet<>(transaction.readVersions.keySet());
                            ArrayList mutations = transaction.mutations;
                            int size = mutations.size();
                            int index = 0;
                            while (index < size) {
                                Object item = mutations.get(index);
                                index++;
                                unwritten.remove(((Write) item).key);
                            }
                            // Documents that were read but not written get verified on commit
                            for (DocKey key : (HashSet<DocKey>) unwritten) {
                                // Each read-only key gets a verify write with a precondition built
                                // from its read, so the commit also checks that document.
                                transaction.mutations.add(new VerifyWrite(key, transaction.precondition(key)));
                            }
                            // Marked committed before the request is sent, so any later use trips
                            // the assertion above.
                            transaction.committed = true;
                            DatastoreClient datastore = transaction.datastore;
                            ArrayList writes = transaction.mutations;
                            datastore.getClass();
                            // The request carries the database name and the writes in the order
                            // they were added, verify writes last.
                            CommitRequestBuilder requestBuilder = CommitRequestProto.newBuilder();
                            requestBuilder.setDatabase(datastore.serializer.databaseName);
                            int writeCount = writes.size();
                            while (i < writeCount) {
                                Object item = writes.get(i);
                                i++;
                                Write write = (Write) item;
                                requestBuilder.addWrite(datastore.serializer.encodeMutation(write));
                            }
                            GrpcChannel channel = datastore.channel;
                            MethodSpec method = FirestoreStubs.commitMethod;
                            // The commit method descriptor is built lazily and cached in a static
                            // field; the second read inside the class lock keeps two threads from
                            // both building it.
                            if (method == null) {
                                synchronized (FirestoreStubs.class) {
                                    method = FirestoreStubs.commitMethod;
                                    if (method == null) {
                                        MethodSpecBuilder methodBuilder = MethodSpec.newBuilder();
                                        // The commit call is unary: one request, one response.
                                        methodBuilder.type = CallType.UNARY;
                                        methodBuilder.fullMethodName = MethodSpec.fullMethodName("google.firestore.v1.Firestore", "Commit");
                                        methodBuilder.sampled = true;
                                        CommitRequestProto defaultRequest = CommitRequestProto.defaultInstance();
                                        ExtensionRegistryLite registry = ProtoMarshallers.registry;
                                        // Both marshallers are built around default proto
                                        // instances, which they use to parse and serialize
                                        // messages of that type.
                                        methodBuilder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                                        CommitResponseProto defaultResponse = CommitResponseProto.defaultInstance();
                                        methodBuilder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                                        method = FirestoreStubs.commitMethod = methodBuilder.build();
                                    }
                                }
                            }
                            CommitRequestProto request = (CommitRequestProto) requestBuilder.build();
                            channel.getClass();
                            // This source is completed by the commit listener once the call
                            // returns, and its task drives the continuation chain below.
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            CallProvider callProvider = channel.callProvider;
                            ((Task) callProvider.channelTask)
                                    .continueWithTask(((WorkQueue) callProvider.asyncQueue).executor,
                                            new TaggedCallback(callProvider, method, (byte) 15))
                                    .addOnCompleteListener(channel.asyncQueue.executor,
                                            new CommitListener(channel, source, request));
                            // The raw response is first mapped on the datastore worker queue and
                            // then passed through the tag 27 continuation on the direct executor.
                            commitTask = source.getTask()
                                    .continueWith(datastore.workerQueue.executor, new DatastoreContinuation(datastore, (byte) 16))
                                    .continueWithTask(TaskExecutors.direct, new TaggedContinuation((byte) 27));
                        }
                        // The commit outcome goes to the default branch of this method on the
                        // retrier's queue, with the update task as second so its result can be
                        // delivered.
                        commitTask.addOnCompleteListener(((WorkQueue) retrier.asyncQueue).executor,
                                new TaggedCallback(retrier, task, (byte) 27));
                    }
                    return;
                }
            default:
                {
                    // Here task is the commit outcome and second is the earlier update task; the
                    // retrier's result becomes the update task's result only once the commit has
                    // succeeded.
                    TransactionRetrier retrier = (TransactionRetrier) first;
                    Task commitTask = (Task) second;
                    if (task.isSuccessful()) {
                        ((TaskCompletionSource) retrier.resultSource).setResult(commitTask.getResult());
                    } else {
                        // A failed commit goes to the retrier's error handling, the same path as a
                        // failed update task.
                        retrier.handleError(task);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (tag) {
            case 4:
                {
                    SignInController controller = (SignInController) first;
                    CancellationSignal cancellationSignal = (CancellationSignal) second;
                    // Fails fast with a NullPointerException if no exception is passed.
                    e.getClass();
                    String type;
                    // A status exception whose code is in the interrupted set maps to the
                    // interrupted type; any other exception maps to the no-credentials type.
                    if (e instanceof StatusException
                            && ControllerCodes.interruptedCodes.contains(((StatusException) e).getStatusCode())) {
                        type = "GET_INTERRUPTED";
                    } else {
                        type = "GET_NO_CREDENTIALS";
                    }
                    String msg = "During begin sign in, failure response from one tap: " + e.getMessage();
                    // The type string is matched by hash first and then confirmed with equals; a
                    // string that matches none of the three cases gets an unknown credential
                    // error.
                    int hash = type.hashCode();
                    CredentialError error;
                    mapped: {
                        if (hash != -1567968963) {
                            if (hash != -154594663) {
                                if (hash == 1996705159 && type.equals("GET_NO_CREDENTIALS")) {
                                    error = new NoCredentialError(msg);
                                    break mapped;
                                }
                            } else if (type.equals("GET_INTERRUPTED")) {
                                error = new InterruptedCredentialError(msg);
                                break mapped;
                            }
                        } else if (type.equals("GET_CANCELED_TAG")) {
                            error = new CanceledCredentialError(msg);
                            break mapped;
                        }
                        error = new UnknownCredentialError(msg);
                    }
                    // Null check on the companion object; its value is not used further.
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // A cancelled signal suppresses the report, so a caller who cancelled receives
                    // no callback.
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        // The report runs on the controller's executor, not on the thread that
                        // delivered the failure.
                        controller.getExecutor().execute(new FailureReporter(controller, error, (byte) 0));
                        Unit unit = Unit.INSTANCE;
                    }
                    return;
                }
            case 5:
                {
                    // Tag 5 repeats the tag 4 mapping for the sign-in intent request, with its own
                    // message prefix and reporter.
                    SignInIntentController controller = (SignInIntentController) first;
                    CancellationSignal cancellationSignal = (CancellationSignal) second;
                    e.getClass();
                    String type;
                    if (e instanceof StatusException
                            && ControllerCodes.interruptedCodes.contains(((StatusException) e).getStatusCode())) {
                        type = "GET_INTERRUPTED";
                    } else {
                        type = "GET_NO_CREDENTIALS";
                    }
                    String msg = "During get sign-in intent, failure response from one tap: " + e.getMessage();
                    int hash = type.hashCode();
                    CredentialError error;
                    mapped: {
                        if (hash != -1567968963) {
                            if (hash != -154594663) {
                                if (hash == 1996705159 && type.equals("GET_NO_CREDENTIALS")) {
                                    error = new NoCredentialError(msg);
                                    break mapped;
                                }
                            } else if (type.equals("GET_INTERRUPTED")) {
                                error = new InterruptedCredentialError(msg);
                                break mapped;
                            }
                        } else if (type.equals("GET_CANCELED_TAG")) {
                            error = new CanceledCredentialError(msg);
                            break mapped;
                        }
                        error = new UnknownCredentialError(msg);
                    }
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        controller.getExecutor().execute(new IntentFailureReporter(controller, error, (byte) 0));
                        Unit unit = Unit.INSTANCE;
                    }
                    return;
                }
            default:
                {
                    Completer completer = (Completer) first;
                    MethodResult result = (MethodResult) second;
                    // The error details are derived from the exception and sent with the fixed
                    // code firebase_firestore and the exception's message.
                    HashMap details = Logs.errorDetails(e);
                    result.error("firebase_firestore", e.getMessage(), details);
                    // The completer is completed with null after the error is sent, so anything
                    // waiting on it resumes even on failure.
                    completer.complete(null);
                    return;
                }
        }
    }

    /**
     * Caches each returned product by id, converts the billing result, product details and
     * unfetched products into message objects, and delivers them to the callback in one response.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult,
            QueryProductDetailsResult queryProductDetailsResult) {
        BillingManager manager = (BillingManager) first;
        ProductsCallback callback = (ProductsCallback) second;
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        // A null details list skips caching; a repeated product id overwrites the earlier cache
        // entry.
        if (productDetailsList != null) {
            for (ProductDetails productDetails : productDetailsList) {
                manager.productDetailsCache.put(productDetails.getProductId(), productDetails);
            }
        }
        BillingResultData resultData = BillingConverter.toMessage(billingResult);
        Iterable detailsIterable = queryProductDetailsResult.getProductDetailsList();
        EmptyItems empty = EmptyItems.INSTANCE;
        List products;
        if (detailsIterable != null) {
            // The list's capacity comes from CollectionUtil.sizeOrDefault, with 10 as the
            // fallback.
            int capacity = CollectionUtil.sizeOrDefault(detailsIterable, 10);
            ArrayList productList = new ArrayList<>(capacity);
            products = productList;
            for (ProductDetails productDetails : (Iterable<ProductDetails>) detailsIterable) {
                productDetails.getClass();
                String description = productDetails.getDescription();
                description.getClass();
                String name = productDetails.getName();
                name.getClass();
                String productId = productDetails.getProductId();
                productId.getClass();
                String productType = productDetails.getProductType();
                productType.getClass();
                // The type string picks the kind: inapp gives INAPP, subs gives SUBS, and any
                // other string also stays INAPP.
                boolean isInApp = productType.equals("inapp");
                ProductKind kind = ProductKind.INAPP;
                if (!isInApp && productType.equals("subs")) {
                    kind = ProductKind.SUBS;
                }
                String title = productDetails.getTitle();
                title.getClass();
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails =
                        productDetails.getOneTimePurchaseOfferDetails();
                OneTimeOffer oneTimeOffer;
                // A product without a single one-time offer gets a null offer, not an empty one.
                if (oneTimePurchaseOfferDetails == null) {
                    oneTimeOffer = null;
                } else {
                    long priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                    String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                    formattedPrice.getClass();
                    String priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
                    priceCurrencyCode.getClass();
                    oneTimeOffer = new OneTimeOffer(priceAmountMicros, formattedPrice, priceCurrencyCode);
                }
                Iterable oneTimeOfferList = productDetails.getOneTimePurchaseOfferDetailsList();
                ArrayList oneTimeOffers;
                // A null offer list stays null, unlike the top-level lists, which become the
                // shared empty value; null entries inside the list are skipped.
                if (oneTimeOfferList != null) {
                    oneTimeOffers = new ArrayList<>();
                    for (ProductDetails.OneTimePurchaseOfferDetails offerDetails
                            : (Iterable<ProductDetails.OneTimePurchaseOfferDetails>) oneTimeOfferList) {
                        OneTimeOffer offer;
                        if (offerDetails == null) {
                            offer = null;
                        } else {
                            long priceAmountMicros = offerDetails.getPriceAmountMicros();
                            String formattedPrice = offerDetails.getFormattedPrice();
                            formattedPrice.getClass();
                            String priceCurrencyCode = offerDetails.getPriceCurrencyCode();
                            priceCurrencyCode.getClass();
                            offer = new OneTimeOffer(priceAmountMicros, formattedPrice, priceCurrencyCode);
                        }
                        if (offer != null) {
                            oneTimeOffers.add(offer);
                        }
                    }
                } else {
                    oneTimeOffers = null;
                }
                Iterable subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                ArrayList subscriptionOffers;
                // A product with no subscription offers keeps a null list.
                if (subscriptionOfferDetails != null) {
                    int offerCapacity = CollectionUtil.sizeOrDefault(subscriptionOfferDetails, 10);
                    subscriptionOffers = new ArrayList<>(offerCapacity);
                    for (ProductDetails.SubscriptionOfferDetails offerDetails
                            : (Iterable<ProductDetails.SubscriptionOfferDetails>) subscriptionOfferDetails) {
                        offerDetails.getClass();
                        String basePlanId = offerDetails.getBasePlanId();
                        basePlanId.getClass();
                        // The offer id is read without a null check, so an offer without an id
                        // passes null through.
                        String offerId = offerDetails.getOfferId();
                        String offerToken = offerDetails.getOfferToken();
                        offerToken.getClass();
                        List<String> offerTags = offerDetails.getOfferTags();
                        offerTags.getClass();
                        ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                        pricingPhases.getClass();
                        Iterable pricingPhaseList = pricingPhases.getPricingPhaseList();
                        pricingPhaseList.getClass();
                        int phaseCapacity = CollectionUtil.sizeOrDefault(pricingPhaseList, 10);
                        ArrayList phases = new ArrayList<>(phaseCapacity);
                        for (ProductDetails.PricingPhase pricingPhase
                                : (Iterable<ProductDetails.PricingPhase>) pricingPhaseList) {
                            pricingPhase.getClass();
                            int billingCycleCount = pricingPhase.getBillingCycleCount();
                            int recurrenceMode = pricingPhase.getRecurrenceMode();
                            // The billing cycle count is widened to long for the message type.
                            long cycles = billingCycleCount;
                            // The recurrence mode is mapped by value: 1 gives INFINITE_RECURRING,
                            // 2 gives FINITE_RECURRING, and any other value, say 3, gives
                            // NON_RECURRING.
                            RecurrenceKind recurrence = recurrenceMode != 1
                                    ? recurrenceMode != 2 ? RecurrenceKind.NON_RECURRING : RecurrenceKind.FINITE_RECURRING
                                    : RecurrenceKind.INFINITE_RECURRING;
                            long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                            String billingPeriod = pricingPhase.getBillingPeriod();
                            billingPeriod.getClass();
                            String formattedPrice = pricingPhase.getFormattedPrice();
                            formattedPrice.getClass();
                            String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                            priceCurrencyCode.getClass();
                            phases.add(new PricingPhaseData(cycles, recurrence, priceAmountMicros, billingPeriod,
                                    formattedPrice, priceCurrencyCode));
                        }
                        ProductDetails.InstallmentPlanDetails installmentPlanDetails =
                                offerDetails.getInstallmentPlanDetails();
                        InstallmentPlan installmentPlan;
                        // Offers without an installment plan carry null for it.
                        if (installmentPlanDetails == null) {
                            installmentPlan = null;
                        } else {
                            int commitmentPaymentsCount =
                                    installmentPlanDetails.getInstallmentPlanCommitmentPaymentsCount();
                            int subsequentCommitmentPaymentsCount =
                                    installmentPlanDetails.getSubsequentInstallmentPlanCommitmentPaymentsCount();
                            installmentPlan = new InstallmentPlan(commitmentPaymentsCount,
                                    subsequentCommitmentPaymentsCount);
                        }
                        subscriptionOffers.add(new SubscriptionOffer(basePlanId, offerId, offerToken, offerTags, phases,
                                installmentPlan));
                    }
                } else {
                    subscriptionOffers = null;
                }
                // One converted record per product, in the order the billing result listed them.
                productList.add(new ProductDetailsData(description, name, productId, kind, title, oneTimeOffer,
                        oneTimeOffers, subscriptionOffers));
                products = productList;
            }
        } else {
            // A null details list becomes the shared empty value, not null.
            products = empty;
        }
        Iterable unfetchedProductList = queryProductDetailsResult.getUnfetchedProductList();
        List unfetched;
        if (unfetchedProductList != null) {
            int capacity = CollectionUtil.sizeOrDefault(unfetchedProductList, 10);
            ArrayList unfetchedItems = new ArrayList<>(capacity);
            unfetched = unfetchedItems;
            for (UnfetchedProduct unfetchedProduct : (Iterable<UnfetchedProduct>) unfetchedProductList) {
                unfetchedProduct.getClass();
                String productId = unfetchedProduct.getProductId();
                // Each unfetched product keeps only its id; requireNonNull throws if that id is
                // missing.
                unfetchedItems.add(new UnfetchedProductData(Objects.requireNonNull(productId)));
            }
        } else {
            unfetched = empty;
        }
        // The billing result, the converted products and the unfetched ids travel together to the
        // callback.
        Callbacks.deliver(new ProductDetailsResponseData(resultData, products, unfetched), callback);
    }

    /**
     * first is always the local cache. Tag 18 acknowledges a written batch, 19 runs LRU garbage
     * collection, 20 checks whether a bundle was already saved, and any other tag looks up a named
     * query by the name in second.
     */
    @Override
    public final Object get() {
        // Starts true; only the tag 20 branch changes and returns it.
        boolean result = true;
        LocalCache cache = (LocalCache) first;
        switch (tag) {
            case 18:
                {
                    BatchResult batchResult = (BatchResult) second;
                    WriteBatch batch = (WriteBatch) batchResult.batch;
                    ArrayList mutationResults = (ArrayList) batchResult.mutationResults;
                    ((WriteQueue) cache.mutationQueue).acknowledgeBatch(batch, (ByteString) batchResult.streamToken);
                    RemoteDocs remoteDocs = (RemoteDocs) cache.remoteDocuments;
                    HashSet keys = batch.getKeys();
                    List mutations = batch.mutations;
                    for (DocKey key : (HashSet<DocKey>) keys) {
                        // Each key the batch touched is read from the remote document cache.
                        MutableDoc document = remoteDocs.getDocument(key);
                        DocVersion ackVersion = (DocVersion) ((SortedDocMap) batchResult.docVersions).get(key);
                        // The acknowledgement must carry a version for every key in the batch; the
                        // assertion throws otherwise.
                        Checks.hardAssert("docVersions should contain every doc in the write.", ackVersion != null);
                        // Results are applied only when the cached document is older than the
                        // acknowledged version; a document at that version or newer is left as it
                        // is.
                        if (document.version.compareTo(ackVersion) < 0) {
                            int size = mutations.size();
                            // Mutations and results are paired by index, so both lists must be the
                            // same length.
                            Checks.hardAssert("Mismatch between mutations length (%d) and results length (%d)",
                                    mutationResults.size() == size, size, mutationResults.size());
                            for (int i = 0; i < size; i++) {
                                Write write = (Write) mutations.get(i);
                                // Only writes to this document are applied, in batch order.
                                if (write.key.equals(document.key)) {
                                    write.applyResult(document, (WriteResult) mutationResults.get(i));
                                }
                            }
                            // Documents that are not valid after the writes are not stored.
                            if (document.isValid()) {
                                remoteDocs.add(document, (DocVersion) batchResult.commitVersion);
                            }
                        }
                    }
                    // The same index is used later to pair results with mutations when looking for
                    // transforms.
                    int i = 0;
                    ((WriteQueue) cache.mutationQueue).removeBatch(batch);
                    ((WriteQueue) cache.mutationQueue).performConsistencyCheck();
                    ((OverlayCache) cache.overlayCache).removeOverlaysForBatch(batch.batchId);
                    LocalDocsView localDocs = (LocalDocsView) cache.localDocuments;
                    HashSet transformedKeys = new HashSet<>();
                    // A write whose result has transform results marks its key, since the stored
                    // value may differ from what was computed locally.
                    for (; i < mutationResults.size(); i++) {
                        if (!((WriteResult) mutationResults.get(i)).transformResults.isEmpty()) {
                            transformedKeys.add(((Write) mutations.get(i)).key);
                        }
                    }
                    // Overlays are recalculated only for the marked keys, using documents read
                    // from the remote cache.
                    localDocs.recalculateOverlays(((RemoteDocs) localDocs.remoteDocumentCache).getAll(transformedKeys));
                    // The return value is the current local view of every key in the batch.
                    return ((LocalDocsView) cache.localDocuments).getDocuments(batch.getKeys());
                }
            case 19:
                {
                    LruCollector collector = (LruCollector) second;
                    SparseArray targets = (SparseArray) cache.targetsById;
                    LruDelegate delegate = (LruDelegate) collector.delegate;
                    // The collector's threshold decides whether collection runs at all.
                    long threshold = ((GcParams) collector.params).cacheSizeThreshold;
                    long upperBound = -1L;
                    GcResults results;
                    // A threshold of -1 disables collection, and an empty result is returned at
                    // once.
                    if (threshold == -1L) {
                        Logs.log("LruGarbageCollector", "Garbage collection skipped; disabled", 1);
                        results = new GcResults();
                    } else {
                        SqlPersistence persistence = (SqlPersistence) delegate.persistence;
                        // The database size is page count times page size; for example, 2000 pages
                        // of 4096 bytes give 8,192,000 bytes.
                        Cursor cursor = persistence.query("PRAGMA page_count").startCursor();
                        Long noValue;
                        Long pageCount;
                        // The labeled blocks read one value or null when there is no row, closing
                        // the cursor on every path; on an exception the cursor is closed and any
                        // close failure is added as suppressed.
                        pageCountRead: {
                            pageCountMissing: {
                                try {
                                    boolean moveToFirst = cursor.moveToFirst();
                                    // noValue stays null and is reused below as the count when the
                                    // orphan query has no row.
                                    noValue = null;
                                    if (!moveToFirst) {
                                        break pageCountMissing;
                                    }
                                    pageCount = cursor.getLong(0);
                                } catch (Throwable e) {
                                    if (cursor != null) {
                                        try {
                                            cursor.close();
                                        } catch (Throwable closeError) {
                                            e.addSuppressed(closeError);
                                        }
                                    }
                                    throw e;
                                }
                                cursor.close();
                                break pageCountRead;
                            }
                            cursor.close();
                            pageCount = null;
                        }
                        long pages = pageCount;
                        Cursor sizeCursor = persistence.query("PRAGMA page_size").startCursor();
                        Long pageSize;
                        pageSizeRead: {
                            pageSizeMissing: {
                                try {
                                    if (!sizeCursor.moveToFirst()) {
                                        break pageSizeMissing;
                                    }
                                    pageSize = sizeCursor.getLong(0);
                                } catch (Throwable e) {
                                    if (sizeCursor != null) {
                                        try {
                                            sizeCursor.close();
                                        } catch (Throwable closeError) {
                                            e.addSuppressed(closeError);
                                        }
                                    }
                                    throw e;
                                }
                                sizeCursor.close();
                                break pageSizeRead;
                            }
                            sizeCursor.close();
                            pageSize = null;
                        }
                        long cacheSize = pageSize * pages;
                        // Collection runs only when the size reaches the threshold; a smaller size
                        // is logged and skipped.
                        if (cacheSize >= threshold) {
                            long startTime = System.currentTimeMillis();
                            SqlPersistence countPersistence = (SqlPersistence) delegate.persistence;
                            // The number of targets comes from the target cache and is added to
                            // the orphan count below.
                            long targetCount = countPersistence.targetCache.targetCount;
                            // Counts documents with exactly one row in target_documents whose
                            // target id is 0.
                            Cursor countCursor = countPersistence.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                                    .startCursor();
                            Long orphanCount;
                            try {
                                orphanCount = countCursor.moveToFirst() ? Long.valueOf(countCursor.getLong(0)) : noValue;
                            } catch (Throwable e) {
                                if (countCursor != null) {
                                    try {
                                        countCursor.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            countCursor.close();
                            // Collect ten percent of all sequence numbers, at most 1000
                            int toCollect = (int) (0.1F * (orphanCount + targetCount));
                            if (toCollect > 1000) {
                                Logs.log("LruGarbageCollector",
                                        TextConcat.concatInt(toCollect,
                                        "Capping sequence numbers to collect down to the maximum of 1000 from "), 1);
                                toCollect = 1000;
                            }
                            long countedTime = System.currentTimeMillis();
                            // With nothing to collect, upperBound stays -1 and no sequence numbers
                            // are gathered.
                            if (toCollect != 0) {
                                // The buffer is sized to the number to collect, and both consumers
                                // below feed it.
                                SequenceBuffer buffer = new SequenceBuffer(toCollect, (byte) 0);
                                SequenceConsumer targetConsumer = new SequenceConsumer(buffer, (byte) 0);
                                TargetStore targetStore = ((SqlPersistence) delegate.persistence).targetCache;
                                Cursor targetCursor = targetStore.db.query("SELECT target_proto FROM targets").startCursor();
                                try {
                                    while (targetCursor.moveToNext()) {
                                        // Every stored target is decoded and offered to the
                                        // buffer, then every orphan document's sequence number is
                                        // offered.
                                        targetConsumer.accept(targetStore.decodeTargetData(targetCursor.getBlob(0)));
                                    }
                                } catch (Throwable e) {
                                    if (targetCursor != null) {
                                        try {
                                            targetCursor.close();
                                        } catch (Throwable closeError) {
                                            e.addSuppressed(closeError);
                                        }
                                    }
                                    throw e;
                                }
                                targetCursor.close();
                                SequenceConsumer orphanConsumer = new SequenceConsumer(buffer, (byte) 1);
                                Cursor orphanCursor = ((SqlPersistence) delegate.persistence)
                                        .query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                                        .startCursor();
                                try {
                                    while (orphanCursor.moveToNext()) {
                                        orphanConsumer.accept(orphanCursor.getLong(0));
                                    }
                                } catch (Throwable e) {
                                    if (orphanCursor != null) {
                                        try {
                                            orphanCursor.close();
                                        } catch (Throwable closeError) {
                                            e.addSuppressed(closeError);
                                        }
                                    }
                                    throw e;
                                }
                                orphanCursor.close();
                                // The head of the buffer's queue becomes the upper bound for
                                // removal.
                                upperBound = (Long) ((PriorityQueue) buffer.queue).peek();
                            }
                            long determinedTime = System.currentTimeMillis();
                            TargetStore targetStore = ((SqlPersistence) delegate.persistence).targetCache;
                            int[] removedTargetCount = new int[1];
                            // Targets whose last listen sequence number is at or below the bound
                            // are removed; the remover counts them in the one-element array and
                            // also gets the target map.
                            SqlQuery targetQuery = targetStore.db.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                            targetQuery.bind(upperBound);
                            targetQuery.forEach(new TargetRemover(targetStore, targets, removedTargetCount, (byte) 2));
                            // Target metadata is saved once, after all target removals.
                            targetStore.saveMetadata();
                            int removedTargets = removedTargetCount[0];
                            long targetsRemovedTime = System.currentTimeMillis();
                            SqlPersistence documentPersistence = (SqlPersistence) delegate.persistence;
                            int[] removedDocumentCount = new int[1];
                            ArrayList removedPaths = new ArrayList<>();
                            // One-element arrays let the removal callback update the count and the
                            // last seen path from inside forEach.
                            DocPath[] lastPath = {DocPath.EMPTY};
                            SqlQuery documentQuery;
                            // Remove orphaned documents in pages of 100
                            do {
                                // Each page asks for paths after the last one seen, 100 at most;
                                // the loop continues while a full page of 100 comes back, so 250
                                // orphans take pages of 100, 100 and 50.
                                documentQuery = documentPersistence.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
                                documentQuery.bind(upperBound, PathEncoder.encode(lastPath[0]), 100);
                            } while (documentQuery.forEach(
                                    new DocumentRemover(delegate, removedDocumentCount, removedPaths, lastPath, (byte) 0)) == 100);
                            // The collected paths are removed from the remote document cache in
                            // one call after paging ends.
                            documentPersistence.remoteDocumentCache.removeAll(removedPaths);
                            int removedDocuments = removedDocumentCount[0];
                            long documentsRemovedTime = System.currentTimeMillis();
                            // The timing summary is built and logged only when debug logging is
                            // on.
                            if (Logs.isDebugEnabled()) {
                                String summary = TextConcat.concatLong(
                                        new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
                                        countedTime - startTime, "ms\n");
                                Locale locale = Locale.ROOT;
                                Logs.log("LruGarbageCollector",
                                        summary.concat("\tDetermined least recently used " + toCollect + " sequence numbers in "
                                        + (determinedTime - countedTime) + "ms\n")
                                        .concat("\tRemoved " + removedTargets + " targets in "
                                        + (targetsRemovedTime - determinedTime) + "ms\n")
                                        .concat("\tRemoved " + removedDocuments + " documents in "
                                        + (documentsRemovedTime - targetsRemovedTime) + "ms\n")
                                        .concat("Total Duration: " + (documentsRemovedTime - startTime) + "ms"),
                                        1);
                            }
                            // The returned results carry none of the counts computed above.
                            return new GcResults();
                        }
                        Logs.log("LruGarbageCollector",
                                "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold, 1);
                        results = new GcResults();
                    }
                    return results;
                }
            case 20:
                {
                    BundleInfo bundle = (BundleInfo) second;
                    // Tag 20 returns true when a bundle with the same id is saved and its create
                    // time is not earlier than the incoming one; it returns false when none is
                    // saved or the saved one is older.
                    BundleInfo saved = ((BundleStore) cache.bundleCache).getBundle(bundle.bundleId);
                    if (saved != null) {
                        DocVersion savedTime = saved.createTime;
                        DocVersion bundleTime = bundle.createTime;
                        if (savedTime.timestamp.compareTo(bundleTime.timestamp) < 0) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            default:
                {
                    // The name in second is looked up in the bundle cache and the stored query is
                    // returned as is.
                    String queryName = (String) second;
                    return ((BundleStore) cache.bundleCache).getNamedQuery(queryName);
                }
        }
    }

    @Override
    public final Object create(ComponentLookup components) {
        switch (tag) {
            case 2:
                {
                    String sectionName = (String) first;
                    ComponentEntry entry = (ComponentEntry) second;
                    try {
                        // The finally block ends the trace section even when the factory throws.
                        Trace.beginSection(sectionName);
                        return entry.factory.create(components);
                    } finally {
                        Trace.endSection();
                    }
                }
            case 14:
                // Both qualified keys and the lookup are passed to FunctionsRegistrar.a unchanged.
                return FunctionsRegistrar.a((QualifiedKey) first, (QualifiedKey) second, components);
            default:
                {
                    String name = (String) first;
                    ContextExtractor extractor = (ContextExtractor) second;
                    // The context is looked up from the component lookup, so this branch needs a
                    // Context to be registered there.
                    Context context = (Context) components.get(Context.class);
                    byte kind = extractor.kind;
                    // The value stays an empty string when the requested information is not
                    // available.
                    String value = "";
                    switch (kind) {
                        // Kind 16 reports the target SDK version, and kind 17 below the minimum
                        // SDK version, each as a decimal string.
                        case 16:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    value = String.valueOf(applicationInfo.targetSdkVersion);
                                }
                                break;
                            }
                        case 17:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    value = String.valueOf(applicationInfo.minSdkVersion);
                                }
                                break;
                            }
                        // Device checks run in order television, watch, automotive, embedded, and
                        // the first match wins; embedded is checked only on API 26 or later, and a
                        // device matching none keeps the empty value.
                        case 18:
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                value = "tv";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                value = "auto";
                                break;
                            }
                            if (Build.VERSION.SDK_INT >= 26
                                    && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                            }
                            break;
                        default:
                            {
                                // Other kinds report the installer package name, passed through
                                // FirebaseCommonRegistrar.a; no installer keeps the empty value.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                if (installerPackageName != null) {
                                    value = FirebaseCommonRegistrar.a(installerPackageName);
                                }
                                break;
                            }
                    }
                    // The entry pairs the name from first with the computed value.
                    return new VersionEntry(name, value);
                }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (tag) {
            case 0:
                {
                    AggregationQuery query = (AggregationQuery) first;
                    TaskCompletionSource source = (TaskCompletionSource) second;
                    // The source receives either a snapshot of the query and result map or the
                    // task's exception; the continuation itself returns null.
                    if (task.isSuccessful()) {
                        source.setResult(new AggregationSnapshot(query, (Map) task.getResult()));
                    } else {
                        source.setException(task.getException());
                    }
                    return null;
                }
            case 6:
                {
                    DatastoreClient datastore = (DatastoreClient) first;
                    HashMap aliasMap = (HashMap) second;
                    datastore.getClass();
                    if (!task.isSuccessful()) {
                        // An UNAUTHENTICATED error invalidates the channel's token before the
                        // exception is rethrown, so the next request gets a fresh token.
                        if (task.getException() instanceof FirestoreError
                                && ((FirestoreError) task.getException()).code == ErrorCode.UNAUTHENTICATED) {
                            datastore.channel.invalidateToken();
                        }
                        throw task.getException();
                    }
                    HashMap aggregates = new HashMap<>();
                    Iterator iterator = ((AggregationResponse) task.getResult()).getResult().getFields().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Object[] args = new Object[1];
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Every field the server returns must have an alias; a missing one fails
                        // the assertion with the field name.
                        boolean containsKey = aliasMap.containsKey(entry.getKey());
                        args[0] = entry.getKey();
                        Checks.hardAssert("%s not present in aliasMap", containsKey, args);
                        // Each value is stored under the alias that the server's field key maps
                        // to.
                        aggregates.put((String) aliasMap.get(entry.getKey()), (ProtoValue) entry.getValue());
                    }
                    return aggregates;
                }
            default:
                {
                    CallProvider callProvider = (CallProvider) first;
                    MethodSpec method = (MethodSpec) second;
                    // The call is created on the channel handle with the method and the provider's
                    // call options, and wrapped in an already completed task for continueWithTask.
                    return Tasks.forResult(((ChannelHandle) task.getResult())
                            .newCall(method, (CallOptionsData) callProvider.callOptions));
                }
        }
    }
}
