// Written from app.chat.ui2.DispatchTask kind 16's call, which decrements the worker's counter while its bits 27..30
// hold the expected generation: only that member.
package work

import java.util.concurrent.atomic.AtomicInteger

class Worker {
    /**
     * Starts at 0; AtomicInteger keeps concurrent decrements and reads consistent without a lock.
     */
    val counter: AtomicInteger = AtomicInteger()
}
