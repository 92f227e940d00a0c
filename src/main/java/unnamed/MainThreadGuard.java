/*
 * Strategies for checking which thread an event bus is used from. NO_OP accepts any thread.
 * MAIN_THREAD_CHECK throws IllegalStateException when the calling thread's looper is not the main
 * looper. Its message names the bus and the current looper, which is null on a thread without one.
 */
package unnamed;

import android.os.Looper;

public interface MainThreadGuard {
    void checkThread(EventBus2 eventBus2);

    MainThreadGuard NO_OP = new MainThreadGuard() {
        @Override
        public void checkThread(EventBus2 eventBus2) {

        }
    };

    MainThreadGuard MAIN_THREAD_CHECK = new MainThreadGuard() {
        @Override
        public void checkThread(EventBus2 eventBus2) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException(StringDecoder.decryptBytesTheta(new byte[]{}, -375805759, 2086305574, -332208527, -1595984057) +
                        eventBus2 + StringDecoder.decryptBytesIota(886403774, new byte[]{}, -640272114, -30336178, 1702414153) +
                        Looper.myLooper());
            }
        }
    };
}
