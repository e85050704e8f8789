// Stand-in for MD360Player4Android's camera director (served only by JitPack); the stand-in
// renders nothing, so the pitch is accepted and not used (see MDVRLibrary).
package com.asha.vrlib;

public class MD360Director {

    private MD360Director() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setPitch(float pitch) {
            return this;
        }

        public MD360Director build() {
            return new MD360Director();
        }
    }
}
