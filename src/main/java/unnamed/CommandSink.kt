package unnamed

/**
 * What a reducer works on while it handles one event: the state, which it may replace, and the
 * commands and news it sends.
 */
open class CommandSink<State : Any, Command : Any, News : Any>(
    @JvmField var state: State,
) {
    internal val commands = mutableListOf<Command>()
    internal val news = mutableListOf<News>()

    fun sendCommands(vararg commands: Command) {
        this.commands.addAll(commands)
    }

    fun sendEffects(vararg news: News) {
        this.news.addAll(news)
    }

    fun send(vararg news: News) {
        this.news.addAll(news)
    }
}
