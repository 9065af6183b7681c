package unnamed

/** Holds the state that the program's screens share, such as the user's account. */
class ServiceLocator private constructor() {
    val account = Account()

    /** The user's account. VIP is paid for and nothing here buys it, so it stays false. */
    class Account {
        var isVip = false
    }

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance() = instance
    }
}
