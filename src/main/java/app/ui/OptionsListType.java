package app.ui;

import com.albevel.siminfopk.feature_main.domain.models.OptionsModel;

import fa.a_2;

import java.util.List;

/**
 * An empty subclass that fixes a_2's type argument to List<OptionsModel>.
 */
public final class OptionsListType extends a_2<List<OptionsModel>> {
}
