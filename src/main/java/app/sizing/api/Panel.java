package app.sizing.api;

/**
 * One of the two panels a PanelProvider hands out; nothing reads its members yet.
 */
interface Panel<A, B, C, D> {
}
