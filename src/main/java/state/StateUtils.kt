package state

import java.util.UUID

/** Fresh ids that make two equal URL states distinct. */
object StateUtils {
    fun current(): UUID = UUID.randomUUID()
}
