/*
 * Routes events from producer and subscriber methods that the finder discovers on registered
 * objects, keyed by event class. register stores at most one producer per event type and each
 * subscriber in a per-type set. Whenever a producer meets a subscriber, whichever side was
 * registered first, the produced value is delivered at once. post collects the event's class and
 * superclasses, queues one pending delivery per matching subscriber in a per-thread queue, then
 * drains that queue. If the thread is already draining, the outer loop delivers the new entries.
 * The thread guard is consulted by register, unregister and post before they touch any maps.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventBus2 {
    /**
     * Used by the constructors that take no identifier; toString shows the identifier.
     */
    public static final String DEFAULT_ID = StringDecoder.decryptBytesTheta(new byte[]{}, -346214913, 220146971, 1766146540, 1722225312);
    /**
     * Sets are CopyOnWriteArraySet instances created in register, so post can iterate one while
     * another call adds or removes subscribers.
     */
    public final ConcurrentMap<Class<?>, Set<EventSubscriber>> subscriptionsByType = new ConcurrentHashMap<>();
    /**
     * Only one producer per event type; register throws IllegalArgumentException when a second
     * object offers one for the same type.
     */
    public final ConcurrentMap<Class<?>, SubscriberMethod> producersByType = new ConcurrentHashMap<>();
    /**
     * Each thread gets its own queue, so events posted on a thread are delivered on that thread.
     */
    public final ThreadLocal<ConcurrentLinkedQueue<PendingEvent>> eventQueue = new ThreadLocal<ConcurrentLinkedQueue<PendingEvent>>() {
        @Override
        public ConcurrentLinkedQueue<PendingEvent> initialValue() {
            return new ConcurrentLinkedQueue<>();
        }
    };
    /**
     * Per-thread flag that stops dispatchQueuedEvents from re-entering itself when a handler posts
     * again.
     */
    public final ThreadLocal<Boolean> dispatching = new ThreadLocal<Boolean>() {
        @Override
        public Boolean initialValue() {
            return false;
        }
    };
    /**
     * Caches flattenHierarchy results per concrete class; entries are never removed.
     */
    public final ConcurrentMap<Class<?>, Set<Class<?>>> flattenedHierarchyCache = new ConcurrentHashMap<>();
    public final MainThreadGuard threadEnforcer;
    public final String identifier;
    public final ObjectFinder finder;

    public EventBus2() {
        this(DEFAULT_ID);
    }

    public EventBus2(MainThreadGuard threadEnforcer) {
        this(threadEnforcer, DEFAULT_ID);
    }

    public EventBus2(MainThreadGuard threadEnforcer, String identifier) {
        this(threadEnforcer, identifier, ObjectFinder.INSTANCE);
    }

    /**
     * Package-private so the finder can be supplied; every other constructor chains here.
     */
    EventBus2(MainThreadGuard threadEnforcer, String identifier, ObjectFinder finder) {
        this.threadEnforcer = threadEnforcer;
        this.identifier = identifier;
        this.finder = finder;
    }

    public EventBus2(String identifier) {
        this(MainThreadGuard.MAIN_THREAD_CHECK, identifier);
    }

    /**
     * Asks the producer for its current value and hands it straight to the subscriber, bypassing
     * the queue. A null value delivers nothing, and a failure inside the producer surfaces as a
     * RuntimeException.
     */
    private void produceAndDispatch(EventSubscriber subscriber, SubscriberMethod producer) {
        Object event = null;
        try {
            event = producer.invoke();
        } catch (InvocationTargetException e) {
            throwWrapped(StringDecoder.decryptBytesMu(-1004684007, 431930034, 672102408, -261601988, new byte[]{}) + producer + StringDecoder.decryptBytesDelta(new byte[]{}, 1668883982, -405062269, 47871743), e);
        }

        if (event == null) {
            return;
        }
        invokeSubscriber(event, subscriber);
    }

    /**
     * Walks superclasses only, using the list as a FIFO queue; interfaces are not added. For
     * Integer the result is {Integer, Number, Object}, and the loop ends because Object has no
     * superclass.
     */
    private Set<Class<?>> flattenHierarchy(Class<?> concreteClass) {
        List<Class<?>> classesToVisit = new LinkedList<>();
        Set<Class<?>> allClasses = new HashSet<>();
        classesToVisit.add(concreteClass);
        do {
            Class current = classesToVisit.remove(0);
            allClasses.add(current);
            Class parent = current.getSuperclass();
            if (parent != null) {
                classesToVisit.add(parent);
            }
        } while (!classesToVisit.isEmpty());

        return allClasses;
    }

    /**
     * Always throws. The message and wrapped exception come from the underlying cause when there
     * is one, otherwise from the InvocationTargetException itself.
     */
    private static void throwWrapped(String message, InvocationTargetException ex) {
        Throwable cause = ex.getCause();
        if (cause != null) {
            throw new RuntimeException(message + StringDecoder.decryptBytesEta(2106898626, 1761652224, -1516338382, new byte[]{}) + cause.getMessage(), cause);
        } else {
            throw new RuntimeException(message + StringDecoder.decryptBytesEta(2106898626, 1761652224, -1516338382, new byte[]{}) + ex.getMessage(), ex);
        }
    }

    /**
     * Producers are stored before subscribers, so the third loop can also feed this object's own
     * subscribers from its own producers. If a duplicate producer is found, the types handled
     * before it stay registered.
     */
    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException(StringDecoder.decryptBytesKappa(215804243, 2096634204, new byte[]{}, -754540579, -1201336699));
        } else {
            this.threadEnforcer.checkThread(this);
            Map producers = this.finder.findAllProducers(object);
            Iterator i = producers.keySet().iterator();

            Class key;
            Object subscribers;
            while (i.hasNext()) {
                key = (Class) i.next();
                SubscriberMethod producer = (SubscriberMethod) producers.get(key);
                SubscriberMethod existing = this.producersByType.putIfAbsent(key, producer);
                if (existing != null) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesMu(2146867084, 1272156586, 1299280860, -177959955, new byte[]{}) + key + StringDecoder.decryptBytesEta(2078368373, 1337071910, 1397737532, new byte[]{}) + producer.target.getClass() + StringDecoder.decryptBytesSigma(-1868670282, new byte[]{}, 1164093110) + existing.target.getClass() + StringDecoder.decryptBytesAlpha(new byte[]{-89}, -1483994049, 1845843728));
                }

                // Every subscriber already registered for this type receives the new producer's
                // value immediately.
                Set subscriberSet = (Set) this.subscriptionsByType.get(key);
                if (subscriberSet != null && !subscriberSet.isEmpty()) {
                    for (Object o : subscriberSet) {
                        this.produceAndDispatch((EventSubscriber) o, producer);
                    }
                }
            }

            // Creates the set on first use; if another thread inserts one first, putIfAbsent
            // returns that set and it is used instead.
            Map findAllSubscribers = this.finder.findAllSubscribers(object);

            for (Object o : findAllSubscribers.keySet()) {
                key = (Class) o;
                subscribers = this.subscriptionsByType.get(key);
                if (subscribers == null) {
                    subscribers = new CopyOnWriteArraySet();
                    Set existing = this.subscriptionsByType.putIfAbsent(key, (Set<EventSubscriber>) subscribers);
                    if (existing != null) {
                        subscribers = existing;
                    }
                }

                // addAll returns false only when none of this object's methods for the type were
                // new, for example when the same object is registered twice.
                if (!((Set) subscribers).addAll((Set) findAllSubscribers.get(key))) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesEpsilon(1309936660, new byte[]{}, 743754947, 493205685));
                }
            }

            // Each newly added subscriber receives a value from an existing valid producer for its
            // type.
            for (Object value : findAllSubscribers.entrySet()) {
                Map.Entry entry = (Map.Entry) value;
                Class eventType = (Class) entry.getKey();
                SubscriberMethod producer = this.producersByType.get(eventType);
                if (producer != null && producer.isValid()) {
                    Iterator subscriberIterator = ((Set) entry.getValue()).iterator();

                    while (subscriberIterator.hasNext()) {
                        EventSubscriber eventSubscriber = (EventSubscriber) subscriberIterator.next();
                        // Validity is rechecked on every pass because a handler may unregister the
                        // producer while the loop runs.
                        if (!producer.isValid()) {
                            break;
                        }

                        if (eventSubscriber.isValid()) {
                            this.produceAndDispatch(eventSubscriber, producer);
                        }
                    }
                }
            }

        }
    }

    /**
     * Each producer and subscriber found on the object must match what is currently registered, or
     * IllegalArgumentException is thrown.
     */
    public void unregister(Object object) {
        if (object == null) {
            throw new NullPointerException(StringDecoder.decryptBytesEpsilon(1657235351, new byte[]{}, -1532975910, -977637052));
        } else {
            this.threadEnforcer.checkThread(this);
            for (Object o : this.finder.findAllProducers(object).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Class key = (Class) entry.getKey();
                SubscriberMethod producer = this.getProducer(key);
                SubscriberMethod value = (SubscriberMethod) entry.getValue();
                if (value == null || !value.equals(producer)) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesGamma(1777199417, -1305801120, new byte[]{}) + object.getClass() + StringDecoder.decryptBytesDelta(new byte[]{}, -328934972, 1686290885, -1067474262));
                }

                // The producer is invalidated as well as removed, so register's delivery loops
                // stop using it.
                this.producersByType.remove(key).invalidate();
            }

            for (Object o : this.finder.findAllSubscribers(object).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Set currentSubscribers = this.getSubscriptions((Class) entry.getKey());
                Collection eventMethodsInListener = (Collection) entry.getValue();
                if (currentSubscribers == null || !currentSubscribers.containsAll(eventMethodsInListener)) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesMu(-2059536552, -713041948, 625831025, 916790004, new byte[]{}) + object.getClass() + StringDecoder.decryptBytesDelta(new byte[]{}, -328934972, 1686290885, -1067474262));
                }

                Iterator iterator = currentSubscribers.iterator();

                while (iterator.hasNext()) {
                    EventSubscriber subscriber = (EventSubscriber) iterator.next();
                    if (eventMethodsInListener.contains(subscriber)) {
                        // Marking subscribers invalid before removing them makes
                        // dispatchQueuedEvents skip deliveries already queued for them. Empty sets
                        // remain in the map.
                        subscriber.markInvalid();
                    }
                }

                currentSubscribers.removeAll(eventMethodsInListener);
            }

        }
    }

    public void post(Object event) {
        if (event == null) {
            throw new NullPointerException(StringDecoder.decryptBytesGamma(-547372985, 822783164, new byte[]{}));
        } else {
            this.threadEnforcer.checkThread(this);
            // Subscribers registered for any superclass of the event's class also receive it.
            Set eventTypes = this.getFlattenedHierarchy(event.getClass());
            boolean dispatched = false;

            Set wrapperSubscriptions;

            for (Object o : eventTypes) {
                wrapperSubscriptions = this.getSubscriptions((Class) o);
                if (wrapperSubscriptions != null && !wrapperSubscriptions.isEmpty()) {
                    dispatched = true;
                    for (Object o1 : wrapperSubscriptions) {
                        EventSubscriber subscriber = (EventSubscriber) o1;
                        this.enqueueEvent(event, subscriber);
                    }
                }
            }

            // Events nobody subscribed to are re-posted wrapped, once
            if (!dispatched && !(event instanceof Pair)) {
                this.post(new Pair(this, event));
            }

            // Runs after all enqueuing. When called from inside a handler on the same thread, it
            // returns at once and the outer drain delivers these events.
            this.dispatchQueuedEvents();
        }
    }

    /**
     * Only queues the delivery; nothing runs until dispatchQueuedEvents is next called on the same
     * thread.
     */
    public void enqueueEvent(Object event, EventSubscriber eventSubscriber) {
        ((ConcurrentLinkedQueue) this.eventQueue.get()).offer(new PendingEvent(event, eventSubscriber));
    }

    /**
     * Drains in FIFO order, so events queued by handlers during the loop are delivered by the same
     * loop. The finally block clears the flag even if a handler throws; entries still queued then
     * wait for the next drain on that thread.
     */
    public void dispatchQueuedEvents() {
        if (!this.dispatching.get()) {
            this.dispatching.set(true);

            try {
                PendingEvent e;
                while ((e = (PendingEvent) ((ConcurrentLinkedQueue) this.eventQueue.get()).poll()) != null) {
                    if (e.subscriber.isValid()) {
                        this.invokeSubscriber(e.event, e.subscriber);
                    }
                }
            } finally {
                this.dispatching.set(false);
            }

        }
    }

    /**
     * Failures thrown by the subscriber method surface as RuntimeException through throwWrapped.
     */
    public void invokeSubscriber(Object event, EventSubscriber eventSubscriber) {
        try {
            eventSubscriber.dispatchEvent(event);
        } catch (InvocationTargetException ex) {
            throwWrapped(StringDecoder.decryptBytesSigma(1483617706, new byte[]{}, -512898269) + event.getClass() + StringDecoder.decryptBytesTheta(new byte[]{}, -624666449, 351310185, -620432164, -1443195652) + eventSubscriber, ex);
        }
    }

    public SubscriberMethod getProducer(Class<?> eventType) {
        return this.producersByType.get(eventType);
    }

    public Set<EventSubscriber> getSubscriptions(Class<?> eventType) {
        return this.subscriptionsByType.get(eventType);
    }

    /**
     * When two threads race, putIfAbsent keeps the first stored set and the other computed set is
     * discarded, so every caller sees the same instance.
     */
    public Set<Class<?>> getFlattenedHierarchy(Class<?> concreteClass) {
        Set parents = this.flattenedHierarchyCache.get(concreteClass);
        if (parents == null) {
            parents = this.flattenHierarchy(concreteClass);
            Set existing = this.flattenedHierarchyCache.putIfAbsent(concreteClass, parents);
            if (existing != null) {
                parents = existing;
            }
        }

        return parents;
    }

    @Override
    public String toString() {
        return StringDecoder.decryptBytesEpsilon(2059801664, new byte[]{}, -363800824, -66168383) + this.identifier + StringDecoder.decryptBytesIota(798662953, new byte[]{}, 36389561, -64930012, -1179425126);
    }

    /**
     * Pairs an event with its target subscriber; validity is checked when the entry is delivered,
     * not when it is queued.
     */
    static class PendingEvent {
        public final Object event;
        public final EventSubscriber subscriber;

        public PendingEvent(Object event, EventSubscriber subscriber) {
            this.event = event;
            this.subscriber = subscriber;
        }
    }
}
