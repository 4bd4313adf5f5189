/*
 * Keeps named realizer configurations, each a fixed set of handler objects built from a map keyed
 * by handler interface class. register builds a configuration from such a map and stores it by id,
 * and lookup hands back one handler of a stored configuration by its class. applyConfig attaches a
 * stored configuration to a realizer, then runs the initializer, signals the change and repaints.
 * Registering an id again replaces the earlier entry, and unregistering leaves realizers that
 * already hold that configuration unchanged.
 */
package app.graph.copy;

import app.graph.copy.tree.TreeStateHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigurationRegistry{
  private final RealizerConfiguration defaultConfig=new RealizerConfiguration("DEFAULT");

  /**
   * Maps each configuration id to its RealizerConfiguration; the map has raw types, so values are
   * cast when read.
   */
  Map configs=new HashMap();
  /**
   * Live read-only view of the map's keys: it shows later register and unregister calls, but
   * callers cannot add or remove through it.
   */
  Set configNames= Collections.unmodifiableSet(configs.keySet());

  private ConfigurationRegistry(){
  }

  /**
   * Hands out a fresh empty map for callers to fill with handlers, keyed by their interface class,
   * before passing it to register.
   */
  public Map createMap(){
    return new HashMap();
  }


  /**
   * Copies the map's values at call time, so later changes to the map do not reach the stored
   * configuration; an existing id is overwritten.
   */
  public void register(final String configurationId,final Map configuration){
    final RealizerConfiguration conf=createConfig(configurationId,configuration);
    configs.put(configurationId,conf);
  }

  /**
   * Returns null for an unknown id, for a class not in the list below, and when the configuration
   * has no handler of that type. Classes are compared by identity, so passing an implementation
   * class or a subinterface also yields null.
   */
  public Object lookup(final String configurationId, final Class configurationType){
    final RealizerConfiguration conf=(RealizerConfiguration)configs.get(configurationId);
    if(conf==null){
      return null;
    }
    if(configurationType==Painter.class){
      return conf.painter;
    }
    if(configurationType==ElementFactory.class){
      return conf.elementFactory;
    }
    if(configurationType==ContainsTest.class){
      return conf.containsTest;
    }
    if(configurationType==IntersectionTest.class){
      return conf.intersectionTest;
    }
    if(configurationType==SizeConstraintProvider.class){
      return conf.sizeConstraintProvider;
    }
    if(configurationType==HitTester.class){
      return conf.hitTester;
    }
    if(configurationType==BoundsProvider.class){
      return conf.boundsProvider;
    }
    if(configurationType==LayerHandler.class){
      return conf.layerHandler;
    }
    if(configurationType==MouseHandler.class){
      return conf.mouseHandler;
    }
    if(configurationType==LabelHandler.class){
      return conf.labelHandler;
    }
    if(configurationType==UserDataHandler.class){
      return conf.userDataHandler;
    }
    if(configurationType==TreeStateHandler.class){
      return conf.treeStateHandler;
    }
    if(configurationType==SelectionPainter.class){
      return conf.selectionPainter;
    }
    if(configurationType==ConfigurationInitializer.class){
      return conf.initializer;
    }
    if(configurationType==CopyHandler.class){
      return conf.copyHandler;
    }
    if(configurationType==PortHandler.class){
      return conf.portHandler;
    }
    if(configurationType==StyleHandler.class){
      return conf.styleHandler;
    }
    return null;
  }

  RealizerConfiguration getDefaultConfig(){
    return defaultConfig;
  }

  /**
   * Unlike lookup, an unknown id is not answered with null but throws IllegalArgumentException
   * naming the id.
   */
  RealizerConfiguration getConfig(final String configurationId){
    final RealizerConfiguration conf=(RealizerConfiguration)configs.get(configurationId);
    if(conf==null){
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+configurationId+"\"");
    }
    return conf;
  }

  public void applyConfig(final GenericNodeRealizer realizer, final String configurationId){
    final RealizerConfiguration conf=getConfig(configurationId);
    // Applying the configuration object the realizer already holds does nothing, so the
    // initializer runs and the realizer repaints only when the configuration actually changes.
    if(realizer.configuration!=conf){
      realizer.configuration=conf;
      applyRealizer(realizer);
    }
  }

  public Set getConfigNames(){
    return configNames;
  }

  public void unregister(final String configurationId){
    configs.remove(configurationId);
  }


  /**
   * The initializer, if any, runs before configurationChanged and repaint, so the realizer is set
   * up before it is notified and redrawn.
   */
  static void applyRealizer(final GenericNodeRealizer realizer){
    final ConfigurationInitializer initializer=realizer.configuration.initializer;
    if(initializer!=null){
      initializer.initialize(realizer);
    }
    realizer.configurationChanged();
    realizer.repaint();
  }

  /**
   * Builds a configuration that is never registered; since it is always a new object, the realizer
   * is always reinitialized, unlike in applyConfig.
   */
  static void applyNewConfig(final GenericNodeRealizer realizer,final String configurationName,final Map configuration){
    realizer.configuration=createConfig(configurationName,configuration);
    applyRealizer(realizer);
  }

  /**
   * Each field is read using its interface Class as the key. A missing key leaves that field null,
   * a value of the wrong type throws ClassCastException here, and any other keys are ignored.
   */
  private static RealizerConfiguration createConfig(final String configurationName,final Map configuration){
    final RealizerConfiguration conf=new RealizerConfiguration(configurationName);
    conf.painter=(Painter)configuration.get(Painter.class);
    conf.elementFactory=(ElementFactory)configuration.get(ElementFactory.class);
    conf.containsTest=(ContainsTest)configuration.get(ContainsTest.class);
    conf.intersectionTest=(IntersectionTest)configuration.get(IntersectionTest.class);
    conf.sizeConstraintProvider=(SizeConstraintProvider)configuration.get(SizeConstraintProvider.class);
    conf.hitTester=(HitTester)configuration.get(HitTester.class);
    conf.boundsProvider=(BoundsProvider)configuration.get(BoundsProvider.class);
    conf.layerHandler=(LayerHandler)configuration.get(LayerHandler.class);
    conf.mouseHandler=(MouseHandler)configuration.get(MouseHandler.class);
    conf.labelHandler=(LabelHandler)configuration.get(LabelHandler.class);
    conf.userDataHandler=(UserDataHandler)configuration.get(UserDataHandler.class);
    conf.treeStateHandler=(TreeStateHandler)configuration.get(TreeStateHandler.class);
    conf.selectionPainter=(SelectionPainter)configuration.get(SelectionPainter.class);
    conf.initializer=(ConfigurationInitializer)configuration.get(ConfigurationInitializer.class);
    conf.copyHandler=(CopyHandler)configuration.get(CopyHandler.class);
    conf.portHandler=(PortHandler)configuration.get(PortHandler.class);
    conf.styleHandler=(StyleHandler)configuration.get(StyleHandler.class);
    return conf;
  }

  /**
   * The marker argument is ignored; construction goes through the private no-argument constructor.
   */
  ConfigurationRegistry(final AccessMarker marker){
    this();
  }

}
