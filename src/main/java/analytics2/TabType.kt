package analytics2

/** The native home tabs whose WebView load is traced. */
enum class TabType { SPORTS, VIRTUALS, GAMES }
