package unnamed;

import java.util.Map;
import java.util.Set;

interface ObjectFinder {

	Map<Class<?>, SubscriberMethod> findAllProducers(Object listener);

	Map<Class<?>, Set<EventSubscriber>> findAllSubscribers(Object listener);

	ObjectFinder INSTANCE = new ObjectFinder() {
		@Override
		public Map<Class<?>, SubscriberMethod> findAllProducers(Object listener) {
			return EventScanner.createProducers(listener);
		}

		@Override
		public Map<Class<?>, Set<EventSubscriber>> findAllSubscribers(Object listener) {
			return EventScanner.createSubscribers(listener);
		}
	};
}
