// Stand-in for the animation library's update listener.
package com.e.a;

public interface ar {
    void a(ak animator);
}
