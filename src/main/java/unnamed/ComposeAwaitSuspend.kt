package unnamed

// Runs one of the owner view's two suspending loops, chosen by args
internal suspend inline fun ComposeOwnerHost.composeAwaitSuspend(args: Int) {
    // Only 0 picks the z loop; every other value falls through to A.
    when (args) {
        0 -> owner.z.l()
        else -> owner.A.a()
    }
}
