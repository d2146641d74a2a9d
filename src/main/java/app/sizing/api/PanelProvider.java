/*
 * Declares access to a first panel and a second panel, with wildcard type arguments.
 */
package app.sizing.api;

interface PanelProvider {

    Panel<?, ?, ?, ?> getFirstPanel();

    Panel<?, ?, ?, ?> getSecondPanel();
}
