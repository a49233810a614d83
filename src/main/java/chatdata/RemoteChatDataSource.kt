/*
 * Reads the API from the factory on each access, so the factory builds it only once.
 */
package chatdata

import backend.BackendFactory
import com.jalmevik.daily.horoscope.repo.backend.BackendInterface

class RemoteChatDataSource(private val backendFactory: BackendFactory) {
    val api: BackendInterface
        get() = backendFactory.api
}
