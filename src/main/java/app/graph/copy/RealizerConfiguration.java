package app.graph.copy;

import app.graph.copy.tree.TreeStateHandler;

/**
 * One registered configuration of ConfigurationRegistry: one implementation per role (null where
 * the map lacked it); the registry keeps it under its id.
 */
public final class RealizerConfiguration {
    Painter painter;
    ElementFactory elementFactory;
    ContainsTest containsTest;
    IntersectionTest intersectionTest;
    SizeConstraintProvider sizeConstraintProvider;
    HitTester hitTester;
    BoundsProvider boundsProvider;
    LayerHandler layerHandler;
    MouseHandler mouseHandler;
    LabelHandler labelHandler;
    UserDataHandler userDataHandler;
    TreeStateHandler treeStateHandler;
    SelectionPainter selectionPainter;
    ConfigurationInitializer initializer;
    CopyHandler copyHandler;
    PortHandler portHandler;
    StyleHandler styleHandler;

    RealizerConfiguration(String name) {
    }
}
