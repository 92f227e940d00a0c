package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class EventSubscriber {

	/** Object sporting the subscriber method. */
	public final Object target;

	/** Subscriber method. */
	public final Method method;

	/** Whether still posted messages should reach this subscriber. */
	public boolean valid = true;

	/** Precomputed hash code. */
	public final int cachedHash;

	/**
	 * @param target Object sporting the subscriber method.
	 * @param method Subscriber method.
	 */
	EventSubscriber(Object target, Method method) {
		if (target == null) {
			throw new NullPointerException(StringDecoder.decryptBytesTheta(new byte[]{}, -111384043, -497654849, 238611387, 915336160));
		}
		if (method == null) {
			throw new NullPointerException(StringDecoder.decryptBytesSigma(2096687031, new byte[]{}, -866723977));
		}

		this.target = target;
		this.method = method;
		method.setAccessible(true);

		cachedHash = (method.hashCode() + 31) * 31 + target.hashCode();
	}

	public boolean isValid() {
		return valid;
	}

	/**
	 * Invalidate EventSubscriber.
	 * Once that happens the EventSubscriber instance is no longer eligible to receive events.
	 */
	public void markInvalid() {
		valid = false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		EventSubscriber other = (EventSubscriber) o;
		return method.equals(other.method) && target == other.target;
	}

	@Override
	public int hashCode() {
		return cachedHash;
	}

	/**
	 * Invokes subscriber method.
	 *
	 * @param event Event.
	 * @throws IllegalStateException if this subscriber has been marked invalid.
	 * @throws InvocationTargetException if the target method throws an exception.
	 */
	public void dispatchEvent(Object event) throws InvocationTargetException {
		if (!valid) {
			throw new IllegalStateException(toString() + StringDecoder.decryptBytesTheta(new byte[]{}, 303886481, 2082883128, -991683193, 371454988));
		}

		try {
			method.invoke(target, event);
		}
		catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String toString() {
		return StringDecoder.decryptBytesIota(-1023615242, new byte[]{}, -1521124248, 1950834708, 116488552) + method + StringDecoder.decryptBytesTheta(new byte[]{}, 1483454824, -157270410, -1452091571, -844444993);
	}
}
