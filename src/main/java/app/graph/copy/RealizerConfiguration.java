package app.graph.copy;

import app.graph.copy.tree.TreeStateHandler;

/**
 * One registered configuration of ConfigurationRegistry: its id and one implementation per role
 * (null where the map lacked it).
 */
public final class RealizerConfiguration
{
    final String name;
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

    RealizerConfiguration(String name)
    {
        this.name = name;
    }
}
