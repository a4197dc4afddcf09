// Stands in for AndroidX AppCompatActivity: the app's one activity base.
package appbase;

import androidx.activity.ComponentActivity;

public class BaseCompatActivity extends ComponentActivity {
}
