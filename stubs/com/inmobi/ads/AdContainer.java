// Stand-in for the InMobi SDK's class of this name, with only the members this SDK calls.
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public static class RenderingProperties {

        public enum PlacementType {
            PLACEMENT_TYPE_FULLSCREEN, PLACEMENT_TYPE_INLINE
        }
    }

    public static class EventType {
    }
}
