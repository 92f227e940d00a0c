/*
 * Finds, by reflection, the methods of a listener object's class that carry
 * RuntimeMethodAnnotation (subscribers) or Produce (producers), checks their signatures, and wraps
 * each one together with the listener instance. Both public entry points go through scanMethods.
 * It fills a producer map keyed by return type and a subscriber map keyed by parameter type, then
 * stores both maps in the shared static caches, so later listeners of the same class skip the
 * scan. Only methods declared directly on the listener's class are scanned, not inherited ones. An
 * annotated method with a bad signature stops the scan with IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class EventScanner {

    /**
     * Per listener class, maps each produced event type to its single producer method; filled only
     * by scanMethods and shared by every caller.
     */
    public static final ConcurrentMap<Class<?>, Map<Class<?>, Method>> producerCache = new ConcurrentHashMap<Class<?>, Map<Class<?>, Method>>();
    /**
     * Per listener class, maps each event type to every subscriber method that accepts it.
     */
    public static final ConcurrentMap<Class<?>, Map<Class<?>, Set<Method>>> subscriberCache = new ConcurrentHashMap<Class<?>, Map<Class<?>, Set<Method>>>();

    private EventScanner() {
        // No instance
    }

    /**
     * This implementation finds all methods marked with a @Produce annotation.
     */
    static Map<Class<?>, SubscriberMethod> createProducers(Object listener) {
        final Class<?> listenerClass = listener.getClass();
        Map<Class<?>, SubscriberMethod> result = new HashMap<Class<?>, SubscriberMethod>();
        // On a cache miss, one scan fills both caches. The subscriber map collected alongside is
        // cached as well, so a later createSubscribers call for the same class skips its own scan.
        Map<Class<?>, Method> eventMethods = producerCache.get(listenerClass);
        if (eventMethods == null) {
            eventMethods = new HashMap<Class<?>, Method>();
            loadProducers(listenerClass, eventMethods);
        }
        if (!eventMethods.isEmpty()) {
            // Each cached Method is paired with this listener instance. For example, a class with
            // one producer returning Foo yields {Foo.class -> SubscriberMethod(listener,
            // thatMethod)}, a new map on each call.
            for (Map.Entry<Class<?>, Method> e : eventMethods.entrySet()) {
                SubscriberMethod producer = new SubscriberMethod(listener, e.getValue());
                result.put(e.getKey(), producer);
            }
        }

        return result;
    }

    /**
     * This implementation finds all methods marked with a @RuntimeMethodAnnotation annotation.
     */
    static Map<Class<?>, Set<EventSubscriber>> createSubscribers(Object listener) {
        final Class<?> listenerClass = listener.getClass();
        Map<Class<?>, Set<EventSubscriber>> result = new HashMap<Class<?>, Set<EventSubscriber>>();
        // A miss scans the class and caches both kinds, exactly as in createProducers.
        Map<Class<?>, Set<Method>> methods = subscriberCache.get(listenerClass);
        if (methods == null) {
            methods = new HashMap<Class<?>, Set<Method>>();
            loadSubscribers(listenerClass, methods);
        }
        if (!methods.isEmpty()) {
            for (Map.Entry<Class<?>, Set<Method>> e : methods.entrySet()) {
                // A new set per event type, so each listener instance gets its own EventSubscriber
                // wrappers around the shared Method objects.
                Set<EventSubscriber> eventSubscribers = new HashSet<EventSubscriber>();
                for (Method m : e.getValue()) {
                    eventSubscribers.add(new EventSubscriber(listener, m));
                }

                result.put(e.getKey(), eventSubscribers);
            }
        }

        return result;
    }

    /**
     * The map for the kind not requested is a fresh one, but scanMethods still fills it and caches
     * it.
     */
    private static void loadProducers(Class<?> listenerClass, Map<Class<?>, Method> producerMethods) {
        scanMethods(listenerClass, producerMethods, new HashMap<Class<?>, Set<Method>>());
    }

    private static void loadSubscribers(Class<?> listenerClass, Map<Class<?>, Set<Method>> subscriberMethods) {
        scanMethods(listenerClass, new HashMap<Class<?>, Method>(), subscriberMethods);
    }

    private static void scanMethods(Class<?> listenerClass, Map<Class<?>, Method> producerMethods,
                                    Map<Class<?>, Set<Method>> subscriberMethods) {
        // getDeclaredMethods returns this class's own methods at every access level and none
        // inherited, which is why non-public annotated methods can be seen and rejected below.
        for (Method method : listenerClass.getDeclaredMethods()) {
            // The compiler sometimes creates synthetic bridge methods that we need to skip.
            if (method.isBridge()) {
                continue;
            }
            // Subscriber checks run in order: exactly one parameter, a parameter type that is not
            // an interface, then public access. The first check that fails throws, and the
            // parameter type becomes the event key.
            if (method.isAnnotationPresent(RuntimeMethodAnnotation.class)) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != 1) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesGamma(new byte[]{}, 1026664686, 720557290, -709818957)
                            + parameterTypes.length + StringDecoder.decryptBytesSigma(-1383317118,
                            new byte[]{}, 2112399392));
                }

                Class<?> eventType = parameterTypes[0];
                if (eventType.isInterface()) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesZeta(1632912047, -236610652, 1752555657,
                            new byte[]{}, -2120249314) + eventType
                            + StringDecoder.decryptBytesEta(-831260745,
                            new byte[]{}, -289085163, -2076837365));
                }

                if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesZeta(1632912047, -236610652, 1752555657,
                            new byte[]{}, -2120249314) + eventType
                            + StringDecoder.decryptBytesIota(new byte[]{}, 745775411, 731839555));
                }

                // Several subscriber methods may accept one event type; they collect in the same
                // set.
                Set<Method> methods = subscriberMethods.get(eventType);
                if (methods == null) {
                    methods = new HashSet<Method>();
                    subscriberMethods.put(eventType, methods);
                }
                methods.add(method);
            } else if (method.isAnnotationPresent(Produce.class)) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != 0) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesSigma(-71477178,
                            new byte[]{}, 822837945) + parameterTypes.length
                            + StringDecoder.decryptBytesKappa(new byte[]{}, 688670638, 531261191, 1423861607, 305043852));
                }
                if (method.getReturnType() == Void.class) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesKappa(new byte[]{}, 1163317483, 576617837, -825219005, -1471136235));
                }

                Class<?> eventType = method.getReturnType();
                if (eventType.isInterface()) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesGamma(new byte[]{}, 339602912, -554862309,
                            -1804494624) + eventType + StringDecoder.decryptBytesSigma(-944726578,
                            new byte[]{}, -1816385270));
                }
                // Void.TYPE is the primitive return type of a method declared void, which has no
                // value to use as the produced event.
                if (eventType.equals(Void.TYPE)) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesSigma(-1967148155,
                            new byte[]{}, 887123089));
                }

                if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesBeta(-342876826,
                            new byte[]{}, -1161207352, 1710835518, -880650230)
                            + method + StringDecoder.decryptBytesGamma(new byte[]{}, 339602912, -554862309,
                            -1804494624) + eventType + StringDecoder.decryptBytesIota(new byte[]{}, 745775411, 731839555));
                }

                // A second producer for the same type throws instead of replacing the first. For
                // example, two methods both returning Foo fail on whichever one getDeclaredMethods
                // lists second.
                if (producerMethods.containsKey(eventType)) {
                    throw new IllegalArgumentException(StringDecoder.decryptBytesLambda(-433134627, -327814065,
                            new byte[]{}, 1412858728) + eventType + StringDecoder.decryptBytesEta(-1098495634,
                            new byte[]{}, 1845667461, -969831869));
                }
                producerMethods.put(eventType, method);
            }
        }

        // Both caches are written only after the whole loop finishes without throwing, so a class
        // that fails a check is not cached and is scanned again on the next call. put replaces
        // both entries even when the caller asked for only one kind.
        producerCache.put(listenerClass, producerMethods);
        subscriberCache.put(listenerClass, subscriberMethods);
    }
}
