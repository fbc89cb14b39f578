// Stand-in for MVPArms' IModel (not served by any registry).
package com.jess.arms.mvp;

public interface IModel {
}
