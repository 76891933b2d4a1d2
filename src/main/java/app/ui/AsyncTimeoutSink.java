/*
 * One Sink class with two behaviours chosen by `kind`, which only the constructor sets. Kind 0
 * forwards write, flush and close to another Sink, wrapping each delegate call between enter and
 * exit of an AsyncTimeout so that a timeout which fires becomes that timeout's exception. Kind 1
 * copies buffer segments directly into an OutputStream and checks a Timeout before each segment.
 * Both `target` and `delegate` are typed Object and cast per kind in every method, so each
 * constructor's pairing must match those casts. Checked exceptions leave through sneakyThrow
 * because the overrides declare none.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

public final class AsyncTimeoutSink implements Sink {
   /**
    * 0 selects the timeout-wrapped sink path; any other value takes the OutputStream path, since
    * every switch uses default for it.
    */
   public final int kind;
   public final Object target;
   public final Object delegate;

   public AsyncTimeoutSink(SocketTimeoutTask target, AsyncTimeoutSink delegate) {
      super();
      this.kind = 0;
      this.target = target;
      this.delegate = delegate;
   }

   public AsyncTimeoutSink(OutputStream target, Timeout delegate) {
      super();
      this.kind = 1;
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public void write(Buffer source, long byteCount) {
      try {
         switch (this.kind) {
            case 0:
               // Validates byteCount against the buffer size before any bytes move.
               IconSizer.checkOffsetAndCount(source.size(), 0L, byteCount);
               long remaining = byteCount;

               // Splits the write into chunks so that each delegate call gets its own enter/exit
               // window. Example: with three 8192-byte segments and byteCount 20000, the inner
               // loop sums 8192, then 16384, then 24576, clamps to 20000 and writes all of it in
               // one call.
               while (remaining > 0L) {
                  Segment head = source.head;
                  long toWrite = 0L;

                  // collects whole segments until at least 64 KiB or the requested count is reached
                  do {
                     // The cap is tested before a segment is added, so a chunk can pass 65536 by
                     // up to one segment: 65000 plus an 8192-byte segment gives 73192, and only
                     // then does the loop stop.
                     if (toWrite >= 65536L) {
                        break;
                     }

                     toWrite += head.limit - head.pos;
                     if (toWrite >= remaining) {
                        toWrite = remaining;
                        break;
                     }

                     // Only walks the segments; the delegate write consumes the bytes, which is
                     // why the next outer pass re-reads source.head.
                     head = head.next;
                  } while (true);

                  AsyncTimeout asyncTimeout = (AsyncTimeout)this.target;
                  Sink sink = (Sink)this.delegate;
                  // Every delegate call must be preceded by enter and followed by exit; exit
                  // returns true when the timeout fired in between.
                  asyncTimeout.enter();

                  try {
                     try {
                        // makes the undeclared checked IOException catchable
                        if (false) {
                           throw (IOException) null;
                        }
                        sink.write(source, toWrite);
                     } catch (IOException e) {
                        // When the timeout fired, the IOException becomes the cause of the timeout
                        // exception; otherwise it is rethrown unchanged.
                        throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                     }
                  } catch (Throwable e) {
                     // Makes sure exit runs before any throwable escapes.
                     asyncTimeout.exit();
                     throw e;
                  }

                  // A timeout that fired while the write still completed normally is reported
                  // anyway.
                  if (asyncTimeout.exit()) {
                     throw asyncTimeout.newTimeoutException(null);
                  }

                  remaining -= toWrite;
               }
               break;
            default:
               IconSizer.checkOffsetAndCount(source.size(), 0L, byteCount);
               long left = byteCount;

               while (left > 0L) {
                  ((Timeout)this.delegate).throwIfReached();
                  Segment segment = source.head;
                  // Writes at most one segment per pass; with 10000 bytes left and an 8192-byte
                  // head, count is 8192 and the remaining 1808 come from the next segment.
                  int count = (int)Math.min(left, segment.limit - segment.pos);
                  ((OutputStream)this.target).write(segment.data, segment.pos, count);
                  segment.pos += count;
                  left -= count;
                  // The size is lowered by hand because segment positions are edited directly
                  // rather than through Buffer reads.
                  source.setSize$okio(source.size() - count);
                  // A fully drained segment is unlinked from the buffer and returned to the pool
                  // for reuse.
                  if (segment.pos == segment.limit) {
                     source.head = segment.pop();
                     SegmentPool.recycle(segment);
                  }
               }
               break;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void close() {
      try {
         switch (this.kind) {
            case 0:
               AsyncTimeout asyncTimeout = (AsyncTimeout)this.target;
               Sink sink = (Sink)this.delegate;
               asyncTimeout.enter();

               try {
                  try {
                     // makes the undeclared checked IOException catchable
                     if (false) {
                        throw (IOException) null;
                     }
                     sink.close();
                  } catch (IOException e) {
                     throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  asyncTimeout.exit();
                  throw e;
               }

               if (asyncTimeout.exit()) {
                  throw asyncTimeout.newTimeoutException(null);
               }
               break;
            default:
               ((OutputStream)this.target).close();
               break;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void flush() {
      try {
         switch (this.kind) {
            case 0:
               AsyncTimeout asyncTimeout = (AsyncTimeout)this.target;
               Sink sink = (Sink)this.delegate;
               asyncTimeout.enter();

               try {
                  try {
                     // makes the undeclared checked IOException catchable
                     if (false) {
                        throw (IOException) null;
                     }
                     sink.flush();
                  } catch (IOException e) {
                     throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  asyncTimeout.exit();
                  throw e;
               }

               if (asyncTimeout.exit()) {
                  throw asyncTimeout.newTimeoutException(null);
               }
               break;
            default:
               ((OutputStream)this.target).flush();
               break;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Timeout timeout() {
      switch (this.kind) {
         case 0:
            // Callers that configure this timeout set the deadline used around the delegate calls.
            return (AsyncTimeout)this.target;
         default:
            return (Timeout)this.delegate;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "AsyncTimeout.sink(" + (Sink)this.delegate + ")";
         default:
            return "sink(" + (OutputStream)this.target + ")";
      }
   }

   // rethrows checked exceptions that the overridden methods cannot declare
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates with its real type; the
      // RuntimeException return type only lets callers write `throw`.
      throw (T) thrown;
   }
}
