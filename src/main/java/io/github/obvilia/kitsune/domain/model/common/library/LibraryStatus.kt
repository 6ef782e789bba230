package io.github.obvilia.kitsune.domain.model.common.library

/** The status of a library entry; [orderId] is how the database stores it and orders the library by it. */
enum class LibraryStatus(val orderId: Int, val jsonValue: String) {
    Current(0, "current"),
    Planned(1, "planned"),
    Completed(2, "completed"),
    OnHold(3, "on_hold"),
    Dropped(4, "dropped");

    companion object {
        fun fromOrderId(orderId: Int) = values().firstOrNull { it.orderId == orderId }
        fun fromJson(value: String?) = values().firstOrNull { it.jsonValue == value }
    }
}
