// Stands in for AndroidX AppCompatActivity: the app's one activity base.
package appbase;

import androidx.activity.n_2;

public class BaseCompatActivity extends n_2 {
}
