/*
 * Context key that identifies an entry by the ThreadLocal it wraps, comparing through
 * CoroutineLauncher2.areEqual and hashing by that ThreadLocal.
 */
package app.ui;

public final class ThreadLocalKey implements ContextKey {
  public final ThreadLocal<?> threadLocal;

  public ThreadLocalKey(ThreadLocal<?> threadLocal) {
    this.threadLocal = threadLocal;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof ThreadLocalKey) && CoroutineLauncher2.areEqual(this.threadLocal, ((ThreadLocalKey) obj).threadLocal);
    }
    return true;
  }

  public final int hashCode() {
    // Calls hashCode on the field directly, so threadLocal must not be null here.
    return this.threadLocal.hashCode();
  }

  public final String toString() {
    return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
  }
}
