/*
 * Keeps named NodePortConfig objects built from maps keyed by class, hands out their names and
 * applies them to NodePort instances. A caller fills a map from createConfigMap and passes it to
 * addConfig, which copies the seven class-keyed entries into a new config; applyConfig and
 * getConfigValue later find that config by name.
 */
package app.graph.copy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodePortRegistry {
    final Map configs;
    final Set configNames;

    final NodePortConfig defaultConfig;

    NodePortRegistry() {
        configs = new HashMap();
        // Unmodifiable live view of the map's keys, so getConfigNames reflects later adds and
        // removals.
        configNames = Collections.unmodifiableSet( configs.keySet() );
        // Held outside configs, so it is not listed by name and applyConfig with "DEFAULT" throws
        // unless a config of that name was added.
        defaultConfig = new NodePortConfig( "DEFAULT" );
    }

    public Map createConfigMap() {
        return new HashMap();
    }

    public void addConfig( final String name, final Map configMap ) {
        final NodePortConfig config = new NodePortConfig( name );
        config.gImpl =
            (g)configMap.get( g.class );
        config.wjImpl =
            (WJ)configMap.get( WJ.class );
        config.uImpl =
            (u)configMap.get( u.class );
        config.uDImpl =
            (uD)configMap.get( uD.class );
        config.nlImpl =
            (Nl)configMap.get( Nl.class );
        config.knImpl =
            (Kn)configMap.get( Kn.class );
        config.tBImpl =
            (tB)configMap.get( tB.class );
        // A config already stored under the same name is replaced; entries absent from configMap
        // leave the matching field null.
        configs.put( name, config );
    }

    public void removeConfig( final String name ) {
        configs.remove( name );
    }

    public Set getConfigNames() {
        return configNames;
    }

    public void applyConfig( final NodePort nodePort, final String configName ) {
        final NodePortConfig config = (NodePortConfig)configs.get( configName );
        if( config == null ) {
            throw new IllegalArgumentException(
                    "NodePort configuration does not exist: \"" + configName + "\""
                            );
        }
        if( nodePort.configuration != config ) {
            nodePort.configuration = config;
        }
    }

    /**
     * Null comes back alike for an unknown name, for a type outside the seven, and for an entry
     * that was never supplied.
     */
    public Object getConfigValue( final String configName, final Class type ) {
        final NodePortConfig config = (NodePortConfig)configs.get( configName );
        if( config == null ) {
            return null;
        }
        if( type == g.class ) {
            return config.gImpl;
        }
        if( type == WJ.class ) {
            return config.wjImpl;
        }
        if( type == u.class ) {
            return config.uImpl;
        }
        if( type == uD.class ) {
            return config.uDImpl;
        }
        if( type == Nl.class ) {
            return config.nlImpl;
        }
        if( type == Kn.class ) {
            return config.knImpl;
        }
        if( type == tB.class ) {
            return config.tBImpl;
        }
        return null;
    }

    NodePortConfig getDefaultConfig() {
        return defaultConfig;
    }
}
