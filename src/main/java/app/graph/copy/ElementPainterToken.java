package app.graph.copy;

// marker type for a package-private constructor
class ElementPainterToken {}
