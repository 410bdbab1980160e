/*
 * Returns one fixed SQL selection with a single placeholder and ignores the path it is given.
 */
package app.ads

object RelativePathLikeFunction : (String) -> String {
    override fun invoke(path: String): String {
        return "relative_path LIKE ?"
    }
}
