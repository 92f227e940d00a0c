package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SubscriberMethod {

	/** Object sporting the producer method. */
	public final Object target;

	/** Producer method. */
	public final Method method;

	public boolean valid = true;

	public final int cachedHash;

	SubscriberMethod(Object target, Method method) {
		if (target == null || method == null) {
			throw new NullPointerException();
		}
		this.target = target;
		this.method = method;
		method.setAccessible(true);
		cachedHash = (method.hashCode() + 31) * 31 + target.hashCode();
	}

	public boolean isValid() {
		return valid;
	}

	public void invalidate() {
		valid = false;
	}

	/** Invokes the producer method and returns the event it produced. */
	public Object invoke() throws InvocationTargetException {
		if (!valid) {
			throw new IllegalStateException(toString());
		}
		try {
			return method.invoke(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SubscriberMethod other = (SubscriberMethod) o;
		return method.equals(other.method) && target == other.target;
	}

	@Override
	public int hashCode() {
		return cachedHash;
	}
}
